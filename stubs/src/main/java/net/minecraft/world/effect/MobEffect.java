// Stand-in for Minecraft's MobEffect: an effect's category, colour and instant flag.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final boolean instant;

    /**
     * The game takes no instant flag here; instant effects subclass it and override
     * isInstantenous.
     */
    public MobEffect(MobEffectCategory category, int color, boolean instant) {
        this.category = category;
        this.color = color;
        this.instant = instant;
    }

    public boolean m_19486_() {
        return category == MobEffectCategory.BENEFICIAL;
    }

    public boolean isInstantenous() {
        return instant;
    }

    public int getColor() {
        return color;
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.MOB_EFFECT.m_7981_(this);
        return "effect." + id.namespace() + "." + id.m_135815_();
    }
}

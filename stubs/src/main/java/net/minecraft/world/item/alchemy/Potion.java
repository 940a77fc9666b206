// Stand-in for Minecraft's Potion: a named list of effects.
package net.minecraft.world.item.alchemy;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    @Nullable
    private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) {
        this(null, effects);
    }

    public Potion(@Nullable String name, MobEffectInstance... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    public String m_43492_(String prefix) {
        return prefix + (name != null ? name : BuiltInRegistries.f_256980_.m_7981_(this).m_135815_());
    }

    public List<MobEffectInstance> m_43488_() {
        return effects;
    }

    public boolean m_43491_() {
        return effects.stream().anyMatch(effect -> effect.m_19544_().isInstantenous());
    }
}

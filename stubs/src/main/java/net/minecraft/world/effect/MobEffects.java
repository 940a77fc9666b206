// Stand-in for Minecraft's MobEffects: the effects the stand-in's potions carry, with the game's colours.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final MobEffect MOVEMENT_SPEED = register("speed", MobEffectCategory.BENEFICIAL, 0x33EBFF, false);
    public static final MobEffect MOVEMENT_SLOWDOWN = register("slowness", MobEffectCategory.HARMFUL, 0x8BAFE0, false);
    public static final MobEffect f_19603_ = register("jump_boost", MobEffectCategory.BENEFICIAL, 0x22FF4C, false);
    public static final MobEffect f_19609_ = register("invisibility", MobEffectCategory.BENEFICIAL, 0x7F8392, false);
    public static final MobEffect DAMAGE_RESISTANCE = register("resistance", MobEffectCategory.BENEFICIAL, 0x99453A, false);
    public static final MobEffect f_19601_ = register("instant_health", MobEffectCategory.BENEFICIAL, 0xF82423, true);
    public static final MobEffect f_19602_ = register("instant_damage", MobEffectCategory.HARMFUL, 0x430A09, true);
    public static final MobEffect POISON = register("poison", MobEffectCategory.HARMFUL, 0x4E9331, false);
    public static final MobEffect REGENERATION = register("regeneration", MobEffectCategory.BENEFICIAL, 0xCD5CAB, false);
    public static final MobEffect DAMAGE_BOOST = register("strength", MobEffectCategory.BENEFICIAL, 0x932423, false);
    public static final MobEffect WEAKNESS = register("weakness", MobEffectCategory.HARMFUL, 0x484D48, false);

    /**
     * Effects here carry no attribute modifiers; in the game speed, slowness, strength and
     * weakness add modifiers to movement speed or attack damage while active.
     */
    private static MobEffect register(String name, MobEffectCategory category, int color, boolean instant) {
        return BuiltInRegistries.MOB_EFFECT.register(new ResourceLocation(name), new MobEffect(category, color, instant));
    }
}

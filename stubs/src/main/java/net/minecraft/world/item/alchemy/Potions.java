// Stand-in for Minecraft's Potions: the base potions and a handful with effects, in the game's order and with its durations.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * The game's class also registers potions that this stub leaves out, such as night vision, fire
 * resistance, water breathing, slow falling and the long_ variants, so this class adds only the
 * entries below to the potion registry.
 */
public class Potions {
    public static final Potion f_43598_ = register("empty", new Potion());
    public static final Potion f_43599_ = register("water", new Potion());
    public static final Potion f_43600_ = register("mundane", new Potion());
    public static final Potion f_43601_ = register("thick", new Potion());
    public static final Potion f_43602_ = register("awkward", new Potion());
    public static final Potion INVISIBILITY = register("invisibility", new Potion(new MobEffectInstance(MobEffects.f_19609_, 3600)));
    public static final Potion LEAPING = register("leaping", new Potion(new MobEffectInstance(MobEffects.f_19603_, 3600)));
    public static final Potion SWIFTNESS = register("swiftness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 3600)));
    public static final Potion STRONG_SWIFTNESS = register("strong_swiftness", new Potion("swiftness", new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1800, 1)));
    public static final Potion SLOWNESS = register("slowness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 1800)));
    public static final Potion f_43618_ = register("turtle_master", new Potion(
            new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 400, 3), new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 400, 2)));
    public static final Potion HEALING = register("healing", new Potion(new MobEffectInstance(MobEffects.f_19601_, 1)));
    public static final Potion STRONG_HEALING = register("strong_healing", new Potion("healing", new MobEffectInstance(MobEffects.f_19601_, 1, 1)));
    public static final Potion HARMING = register("harming", new Potion(new MobEffectInstance(MobEffects.f_19602_, 1)));
    public static final Potion POISON = register("poison", new Potion(new MobEffectInstance(MobEffects.POISON, 900)));
    public static final Potion REGENERATION = register("regeneration", new Potion(new MobEffectInstance(MobEffects.REGENERATION, 900)));
    public static final Potion STRENGTH = register("strength", new Potion(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 3600)));
    public static final Potion WEAKNESS = register("weakness", new Potion(new MobEffectInstance(MobEffects.WEAKNESS, 1800)));

    private static Potion register(String name, Potion potion) {
        return BuiltInRegistries.f_256980_.register(new ResourceLocation(name), potion);
    }
}

// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, each under an id that says what it is.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12091_ = sound("entity.large_throw");
    public static final SoundEvent f_12385_ = sound("entity.slime.death");
    public static final SoundEvent f_12386_ = sound("entity.slime.hurt");
    public static final SoundEvent f_12387_ = sound("entity.slime.jump");
    public static final SoundEvent f_12388_ = sound("entity.slime.jump_small");
    public static final SoundEvent f_12389_ = sound("entity.slime.squish");
    public static final SoundEvent f_12436_ = sound("entity.splash_potion.break");
    public static final SoundEvent f_12437_ = sound("entity.splash_potion.throw");
    public static final SoundEvent f_12470_ = sound("entity.nothing_happened");

    /**
     * Unregistered here; the game registers every sound event in its registry.
     */
    private static SoundEvent sound(String id) {
        return new SoundEvent(new ResourceLocation(id));
    }
}

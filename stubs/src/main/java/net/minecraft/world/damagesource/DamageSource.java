// Stand-in for Minecraft's DamageSource: a damage type and the entity that caused it, if any.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public record DamageSource(Holder<DamageType> type, @Nullable Entity entity) {

    public DamageSource(Holder<DamageType> type) {
        this(type, null);
    }
}

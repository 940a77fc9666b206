// Stand-in for Minecraft's Projectile: an owner, a shot along a rotation, and the hit hooks.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    /**
     * Inaccuracy is ignored and the shooter's velocity is not added in this stub, unlike
     * Minecraft, which adds random spread and the shooter's motion.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        Vec3 direction = Vec3.directionFromRotation(xRot + zOffset, yRot);
        m_20334_(direction.f_82479_ * velocity, direction.f_82480_ * velocity, direction.f_82481_ * velocity);
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }
}

// Stand-in for Minecraft's ThrowableItemProjectile: a thrown item that flies by its motion under gravity and hits the first living entity (not its owner) or solid block on its way.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile {
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        setOwner(shooter);
    }

    protected abstract Item m_7881_();

    /**
     * The stack is dropped in this stub, while Minecraft keeps it as the item the projectile
     * shows.
     */
    public void m_37446_(ItemStack stack) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.1));
        for (int step = 0; step < steps; step++) {
            BlockPos from = m_20183_();
            setPos(m_20185_() + motion.f_82479_ / steps, m_20186_() + motion.f_82480_ / steps, m_20189_() + motion.f_82481_ / steps);
            for (Entity entity : List.copyOf(m_9236_().getEntities())) {
                if (entity instanceof LivingEntity && entity != m_19749_() && entity.isAlive() && touches(entity)) {
                    m_5790_(new EntityHitResult(entity));
                    return;
                }
            }
            BlockPos cell = m_20183_();
            if (!m_9236_().m_8055_(cell).m_60812_(m_9236_(), cell).m_83281_()) {
                m_8060_(new BlockHitResult(Direction.facing(cell, from), cell, false));
                return;
            }
        }
        // Drag is always 0.99 here, while Minecraft slows the projectile by 0.8 instead while it
        // is in water.
        m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.03, motion.f_82481_ * 0.99);
    }

    private boolean touches(Entity entity) {
        double reach = (getBbWidth() + entity.getBbWidth()) / 2;
        return Math.abs(entity.m_20185_() - m_20185_()) < reach && Math.abs(entity.m_20189_() - m_20189_()) < reach
                && m_20186_() + getBbHeight() > entity.m_20186_() && m_20186_() < entity.m_20186_() + entity.getBbHeight();
    }
}

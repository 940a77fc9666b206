// Stand-in for Minecraft's MeleeAttackGoal: while the mob has a living target it is aggressive, and it hits the target within reach at most once a second.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    private final Mob mob;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.isAlive();
    }

    @Override
    public void start() {
        mob.setAggressive(true);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void stop() {
        mob.setAggressive(false);
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        double reach = Math.pow(mob.getBbWidth() * 2, 2) + target.getBbWidth();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (ticksUntilNextAttack == 0 && Math.pow(mob.m_20270_(target), 2) <= reach) {
            ticksUntilNextAttack = 20;
            mob.m_7327_(target);
        }
    }
}

// Stand-in for Minecraft's NearestAttackableTargetGoal: picks the nearest living entity of its class within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    @Nullable
    private LivingEntity target;

    /**
     * Both flags are ignored in this stub, unlike Minecraft, which can require line of sight and a
     * reachable path.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this.mob = mob;
        this.targetType = targetType;
    }

    @Override
    public boolean m_8036_() {
        double range = mob.m_21133_(Attributes.f_22277_);
        target = mob.m_9236_().getEntities().stream()
                .filter(entity -> targetType.isInstance(entity) && entity != mob && entity.isAlive() && mob.m_20270_(entity) <= range)
                .min(Comparator.comparingDouble(mob::m_20270_)).map(LivingEntity.class::cast).orElse(null);
        return target != null;
    }

    @Override
    public void start() {
        mob.m_6710_(target);
    }
}

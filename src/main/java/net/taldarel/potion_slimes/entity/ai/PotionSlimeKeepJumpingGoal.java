package net.taldarel.potion_slimes.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;

/**
 * Sets the wanted speed on the slime's PotionSlimeMoveControl every tick. It does nothing if a
 * different move control is installed.
 */
public class PotionSlimeKeepJumpingGoal extends Goal {

    private final PotionSlimeEntity slime;
    private int idleTimer;

    public PotionSlimeKeepJumpingGoal(PotionSlimeEntity slime) {
        this.slime = slime;
        // Claiming both flags keeps other jump or move goals from running alongside this one.
        this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return !slime.m_20159_(); // always try to jump unless riding
    }

    @Override
    public boolean m_183429_() {
        return true; // ticked every tick, as the move control needs its request each tick
    }

    @Override
    public void m_8037_() {
        MoveControl moveControl = slime.m_21566_();

        if (moveControl instanceof PotionSlimeMoveControl psmove) {
            LivingEntity target = slime.m_5448_();
            LivingEntity owner = slime.m_21824_() ? slime.m_269323_() : null;

            if (target != null) {
                psmove.setWantedMovement(1.0D);
            } else if (owner != null && slime.m_20270_(owner) > 4.0F) {
                psmove.setWantedMovement(1.0D);
            } else {
                // Stay in place when there is nothing to chase or follow
                psmove.setWantedMovement(0.0D);
            }
        }
    }
}

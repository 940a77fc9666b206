/*
 * Hopping move control for PotionSlimeEntity. A goal asks for motion each tick through
 * setWantedMovement, and every m_8126_ call turns the slime toward its m_5448_ target, or toward
 * the m_269323_ owner when m_21824_ holds and that owner is more than 4.0 away. It then spends the
 * request: on the ground it jumps when jumpDelay runs out and stands still between jumps, and in
 * the air it keeps pushing forward. The request is reset to WAIT on every use, so motion lasts
 * only while a caller keeps renewing it.
 */
package net.taldarel.potion_slimes.entity.ai;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;

public class PotionSlimeMoveControl extends MoveControl {

    private final PotionSlimeEntity slime;
    private float targetYaw;
    /**
     * Counts grounded ticks between jumps. It starts at 0, so the first grounded MOVE_TO call
     * jumps at once.
     */
    private int jumpDelay;

    public PotionSlimeMoveControl(PotionSlimeEntity slime) {
        super(slime);
        this.slime = slime;
        this.targetYaw = 180.0F * slime.m_146908_() / (float)Math.PI;
    }

    /**
     * Arms a one-shot MOVE_TO. A speed of 0.0 gives zero forward speed, but the slime still hops
     * in place whenever jumpDelay runs out.
     */
    public void setWantedMovement(double speed) {
        this.f_24978_ = speed;
        this.f_24981_ = MoveControl.Operation.MOVE_TO;
    }

    @Override
    public void m_8126_() {
        // rotate slime towards its target or, failing that, a distant owner
        LivingEntity target = slime.m_5448_();
        LivingEntity owner = slime.m_21824_() ? slime.m_269323_() : null;

        // The angle from m_14136_(dz, dx) is scaled by 180/π and shifted by −90. When neither
        // branch applies, targetYaw keeps its last value, so the slime keeps turning toward its
        // old heading.
        if (target != null) {
            double dx = target.m_20185_() - slime.m_20185_();
            double dz = target.m_20189_() - slime.m_20189_();
            this.targetYaw = (float)(Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F;
        } else if (owner != null && slime.m_20270_(owner) > 4.0F) {
            double dx = owner.m_20185_() - slime.m_20185_();
            double dz = owner.m_20189_() - slime.m_20189_();
            this.targetYaw = (float)(Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F;
        }
        // The result is copied into f_20883_ and f_20885_, so all three fields match after each
        // call.
        this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), this.targetYaw, 90.0F));
        this.f_24974_.f_20883_ = this.f_24974_.m_146908_();
        this.f_24974_.f_20885_ = this.f_24974_.m_146908_();

        // The request is set back to WAIT at once, so without a new setWantedMovement call the
        // next tick takes the branch that calls m_21564_(0.0F).
        if (this.f_24981_ != MoveControl.Operation.MOVE_TO) {
            this.f_24974_.m_21564_(0.0F);
        } else {
            this.f_24981_ = MoveControl.Operation.WAIT;
            if (this.f_24974_.m_20096_()) {
                // For example, a wanted speed of 1.0 and an attribute value of 0.2 give 1.0 × 0.2
                // × 1.8 = 0.36.
                double moveSpeed = this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_);
                moveSpeed *= 1.8D;
                this.f_24974_.m_7910_((float) moveSpeed);
                // The check reads the old value. A delay of n lets n grounded calls pass standing
                // still before the next jump. When m_5912_ holds the delay is cut to a third by
                // integer division, for example 20 becomes 6.
                if (jumpDelay-- <= 0) {
                    jumpDelay = slime.getJumpDelay();
                    if (f_24974_.m_5912_()) {
                        jumpDelay /= 3;
                    }
                    slime.m_21569_().m_24901_();
                    slime.m_5496_(SoundEvents.f_12387_, 0.8F, 1.0F);
                } else {
                    // Zeroing f_20900_, f_20902_ and speed between jumps stops the slime from
                    // creeping forward while it waits.
                    slime.f_20900_ = 0.0F;
                    slime.f_20902_ = 0.0F;
                    this.f_24974_.m_7910_(0.0F);
                }
            } else {
                // keep moving forward while airborne
                this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_) * 1.8D));
            }
        }
    }
}

// Stand-in for Minecraft's MoveControl: the wanted speed and operation of a mob; the plain one stops it.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    public void m_8126_() {
        f_24981_ = Operation.WAIT;
        f_24974_.m_21564_(0);
    }

    protected float m_24991_(float from, float to, float maxStep) {
        float turned = from + Math.max(-maxStep, Math.min(maxStep, Mth.wrapDegrees(to - from)));
        return turned < 0 ? turned + 360 : turned > 360 ? turned - 360 : turned;
    }

    public enum Operation {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }
}

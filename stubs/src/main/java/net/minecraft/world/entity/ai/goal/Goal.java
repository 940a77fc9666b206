// Stand-in for Minecraft's Goal: something a mob may start when it can, and tick while it can go on.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {

    public abstract boolean m_8036_();

    public boolean canContinueToUse() {
        return m_8036_();
    }

    public void start() {
    }

    public void stop() {
    }

    public boolean m_183429_() {
        return false;
    }

    public void m_8037_() {
    }

    public void m_7021_(EnumSet<Flag> flags) {
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }
}

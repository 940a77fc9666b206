// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: inert; it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class WaterAvoidingRandomStrollGoal extends Goal {

    public WaterAvoidingRandomStrollGoal(Mob mob, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}

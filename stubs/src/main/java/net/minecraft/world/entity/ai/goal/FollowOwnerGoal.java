// Stand-in for Minecraft's FollowOwnerGoal: inert; it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}

// Stand-in for Minecraft's GoalSelector: in priority order, starts each goal that can be used and ticks it while it can go on.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<PrioritizedGoal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    private record PrioritizedGoal(int priority, Goal goal) {
    }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new PrioritizedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(PrioritizedGoal::priority));
    }

    public void tick() {
        for (PrioritizedGoal entry : goals) {
            Goal goal = entry.goal();
            if (running.contains(goal) && !goal.canContinueToUse()) {
                goal.stop();
                running.remove(goal);
            } else if (running.contains(goal) || goal.m_8036_()) {
                if (running.add(goal)) goal.start();
                goal.m_8037_();
            }
        }
    }
}

// Stand-in for Minecraft's PathNavigation: inert; the stand-in finds no paths.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class PathNavigation {

    protected PathNavigation(Mob mob, Level level) {
    }

    public void m_7008_(boolean canFloat) {
    }
}

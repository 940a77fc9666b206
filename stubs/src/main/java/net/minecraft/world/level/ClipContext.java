// Stand-in for Minecraft's ClipContext: only the fluid mode a ray trace is asked with.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid {
        NONE, ANY
    }
}

// Stand-in for Minecraft's FluidState: whether a cell holds no fluid.
package net.minecraft.world.level.material;

public record FluidState(boolean m_76178_) {
}

// Stand-in for Minecraft's VoxelShape: a collision shape, full or empty.
package net.minecraft.world.phys.shapes;

public record VoxelShape(boolean m_83281_) {
}

// Stand-in for Minecraft's Direction: the six faces of a block and their steps.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int stepX, stepY, stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public static Direction facing(BlockPos cell, BlockPos from) {
        int dx = from.x() - cell.x(), dy = from.y() - cell.y(), dz = from.z() - cell.z();
        if (dy != 0) return dy > 0 ? UP : DOWN;
        if (dx != 0) return dx > 0 ? EAST : WEST;
        return dz > 0 ? SOUTH : NORTH;
    }
}

// Stand-in for Minecraft's Block: whether it has a collision shape and whether it is a fluid, with its one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final boolean hasCollision, isFluid;
    private final BlockState defaultState = new BlockState(this);

    public Block(boolean hasCollision, boolean isFluid) {
        this.hasCollision = hasCollision;
        this.isFluid = isFluid;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }
}

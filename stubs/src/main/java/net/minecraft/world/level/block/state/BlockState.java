// Stand-in for Minecraft's BlockState: a block's air, collision and fluid questions.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Collision shape ignores level and pos, unlike Minecraft, where some shapes depend on them.
 */
public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public boolean m_60795_() {
        return block == Blocks.AIR;
    }

    public VoxelShape m_60812_(Level level, BlockPos pos) {
        return new VoxelShape(!block.hasCollision);
    }

    public FluidState getFluidState() {
        return new FluidState(!block.isFluid);
    }
}

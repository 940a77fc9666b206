// Stand-in for Minecraft's Blocks: air, stone (solid), grass (no collision) and water (a fluid).
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Block AIR = register("air", new Block(false, false));
    public static final Block STONE = register("stone", new Block(true, false));
    public static final Block GRASS = register("grass", new Block(false, false));
    public static final Block WATER = register("water", new Block(false, true));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(new ResourceLocation(name), block);
    }
}

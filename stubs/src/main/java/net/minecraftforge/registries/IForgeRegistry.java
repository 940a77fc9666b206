// Stand-in for Forge's IForgeRegistry: a registry seen through Forge; in the stand-in the game's own registries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);
}

// Stand-in for Minecraft's HolderLookup: only its Provider type, handed through data generation.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}

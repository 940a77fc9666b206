// Stand-in for Minecraft's Enchantment: only the type its registry holds.
package net.minecraft.world.item.enchantment;

public abstract class Enchantment {
}

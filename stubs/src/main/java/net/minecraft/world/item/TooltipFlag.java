// Stand-in for Minecraft's TooltipFlag: whether a tooltip is the normal or the advanced one.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {
    };
}

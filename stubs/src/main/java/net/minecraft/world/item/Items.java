// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_42204_ = register("slime_block");
    public static final Item f_42518_ = register("slime_ball");
    /**
     * This is a plain Item here, not Minecraft's PotionItem.
     */
    public static final Item f_42589_ = register("potion");

    private static Item register(String name) {
        return BuiltInRegistries.ITEM.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}

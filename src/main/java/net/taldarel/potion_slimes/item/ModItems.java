/*
 * Registers the regular and large slime potion items with a Forge DeferredRegister under
 * "potion_slimes". register(eventBus) must run before other classes resolve these RegistryObject
 * fields through get().
 */
package net.taldarel.potion_slimes.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.potion_slimes.item.custom.LargeSlimePotionItem;
import net.taldarel.potion_slimes.item.custom.SlimePotionItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "potion_slimes");


    public static final RegistryObject<Item> SLIME_POTION = ITEMS.register("slime_potion",
            () -> new SlimePotionItem(new Item.Properties()));

    public static final RegistryObject<Item> SLIME_POTION_LARGE = ITEMS.register("slime_potion_large",
            () -> new LargeSlimePotionItem(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

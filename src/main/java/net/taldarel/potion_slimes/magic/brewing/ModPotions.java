/*
 * Holds a deferred Potion registry under the potion_slimes namespace.
 */
package net.taldarel.potion_slimes.magic.brewing;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModPotions {
    public static final DeferredRegister<Potion> REGISTRY =
            DeferredRegister.create(ForgeRegistries.POTIONS, "potion_slimes");

    /**
     * Attaches REGISTRY to the given bus so its entries register when that bus fires.
     */
    public static void register(IEventBus eventBus) {
        REGISTRY.register(eventBus);
    }
}

/*
 * Holds a deferred Enchantment registry under the potion_slimes namespace, keyed by
 * Registries.f_256762_.
 */
package net.taldarel.potion_slimes.magic.enchantments;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> REGISTRY =
            DeferredRegister.create(Registries.f_256762_, "potion_slimes");

    /**
     * Attaches REGISTRY to the given bus so its entries register when that bus fires.
     */
    public static void register(IEventBus eventBus) {
        REGISTRY.register(eventBus);
    }
}

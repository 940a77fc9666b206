/*
 * Holds a deferred MobEffect registry under the potion_slimes namespace.
 */
package net.taldarel.potion_slimes.magic.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "potion_slimes");

    /**
     * Attaches REGISTRY to the given bus so its entries register when that bus fires.
     */
    public static void register(IEventBus eventBus) {
        REGISTRY.register(eventBus);
    }
}

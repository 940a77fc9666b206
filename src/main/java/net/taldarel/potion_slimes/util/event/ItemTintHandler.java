/*
 * Client-side colour handler shared by both slime potion items. Tint layer 1 follows the stored
 * potion's effect colour and falls back to a fixed green when the potion is Potions.f_43598_ or
 * has no effects. Every other layer returns white, so it is drawn untinted.
 */
package net.taldarel.potion_slimes.util.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.potion_slimes.item.ModItems;

@Mod.EventBusSubscriber(modid = "potion_slimes", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ItemTintHandler {

    // Default slime color when no potion is applied
    private static final int DEFAULT_SLIME_COLOR = 0x7BC35C; // green-ish slime

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // One lambda instance serves both items registered below, so their colouring rules stay
        // identical.
        ItemColor slimePotionColor = (stack, tintIndex) -> {
            // Any index other than 1, including layer 0, returns white, which leaves that layer's
            // texture colours unchanged.
            if (tintIndex != 1) {
                return 0xFFFFFF; // only layer 1 is tinted
            }

            Potion potion = PotionUtils.m_43579_(stack);

            // The green is used both for Potions.f_43598_ and for any other potion whose effect
            // list is empty.
            if (potion == Potions.f_43598_ || potion.m_43488_().isEmpty()) {
                return DEFAULT_SLIME_COLOR; // Always slime green if no effect
            }

            return PotionUtils.m_43575_(stack); // Otherwise use effect color
        };

        event.register(slimePotionColor, ModItems.SLIME_POTION.get());
        event.register(slimePotionColor, ModItems.SLIME_POTION_LARGE.get());
    }
}

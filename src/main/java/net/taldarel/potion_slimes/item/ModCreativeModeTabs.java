/*
 * Registers one creative tab under the "potion_slimes" namespace through a Forge DeferredRegister,
 * which register(eventBus) attaches to the event bus. The icon and the contents come from
 * suppliers, so ModItems and the potion registry are read only when the game builds the tab.
 */
package net.taldarel.potion_slimes.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.potion_slimes.item.custom.SlimePotionItem;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "potion_slimes");


    public static final RegistryObject<CreativeModeTab> SLIME_POTIONS_TAB = CREATIVE_MODE_TABS.register("slime_potions_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> SlimePotionItem.withEffect(Potions.f_43602_))
                    .m_257941_(Component.m_237115_("creativetab.potion_slimes"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Walks every registered potion in registry order and skips the four
                        // listed constants. For each remaining potion it adds a regular stack and
                        // then a large stack, so 40 registered potions would yield 72 stacks.
                        for(Potion potion : BuiltInRegistries.f_256980_) {
                            if (potion == Potions.f_43598_ || potion == Potions.f_43599_ || potion == Potions.f_43600_ || potion == Potions.f_43601_) {
                                continue;
                            }
                            ItemStack stack = new ItemStack(ModItems.SLIME_POTION.get());
                            PotionUtils.m_43549_(stack, potion);
                            output.m_246342_(stack);
                            ItemStack stack2 = new ItemStack(ModItems.SLIME_POTION_LARGE.get());
                            PotionUtils.m_43549_(stack2, potion);
                            output.m_246342_(stack2);
                        }
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}

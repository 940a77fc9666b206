/*
 * Brewing recipe that turns a ModItems.SLIME_POTION stack plus an Items.f_42204_ ingredient into a
 * ModItems.SLIME_POTION_LARGE stack carrying the same potion and custom effects. It is added to
 * the brewing registry during common setup. After that, brewing calls isInput and isIngredient to
 * accept items and getOutput to build the result.
 */
package net.taldarel.potion_slimes.magic.brewing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.taldarel.potion_slimes.item.ModItems;

@Mod.EventBusSubscriber(modid = "potion_slimes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LargeSlimePotionBrewingRecipe implements IBrewingRecipe {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork runs the registry addition on the main thread rather than inside parallel
        // mod setup.
        event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new LargeSlimePotionBrewingRecipe()));
    }

    @Override
    public boolean isInput(ItemStack input) {
        // An empty stack is rejected before its item is compared.
        if (input.m_41619_()) return false;
        return input.m_41720_() == ModItems.SLIME_POTION.get();
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return ingredient.m_150930_(Items.f_42204_);
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // getOutput checks both stacks again, so a direct call with unmatched stacks gets the
        // empty stack instead of a result.
        if (!isInput(input) || !isIngredient(ingredient)) return ItemStack.f_41583_;

        Potion potion = PotionUtils.m_43579_(input);
        // An input holding Potions.f_43598_ is not brewed and yields the empty stack.
        if (potion == Potions.f_43598_) return ItemStack.f_41583_;

        ItemStack output = new ItemStack(ModItems.SLIME_POTION_LARGE.get()); // new result item
        // The potion is written onto the new stack first, and the input's custom effect list is
        // then added on top of it.
        PotionUtils.m_43549_(output, potion);

        // Copy custom effects
        PotionUtils.m_43552_(output, PotionUtils.m_43571_(input));

        return output;
    }
}

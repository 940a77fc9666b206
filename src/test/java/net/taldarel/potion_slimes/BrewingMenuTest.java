/*
 * Tests brewing, the creative tab, the JEI data, item names and tooltips, and item tint against
 * the loaded mod. Brewing must turn a potion plus one ingredient into a slime potion, and a slime
 * potion plus another into a large one. The wrong pairs must give an empty result. JEI must
 * receive the brewing recipes and the NBT-subtype items. All tests but the JEI one call
 * TestWorld.floor() only to load the mod and ignore the level it returns; the JEI test loads
 * through JeiHost.
 */
package net.taldarel.potion_slimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.library.JeiHost;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.taldarel.potion_slimes.item.ModCreativeModeTabs;
import net.taldarel.potion_slimes.item.ModItems;
import net.taldarel.potion_slimes.item.custom.LargeSlimePotionItem;
import net.taldarel.potion_slimes.item.custom.SlimePotionItem;

class BrewingMenuTest {

    /**
     * Pairs any item with any potion, which lets the refusal test build potion stacks on items
     * brewing should not accept.
     */
    private static ItemStack potion(Item item, Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(item), potion);
    }

    @Test
    void brewingMakesSlimePotionsAndLargeOnesOfTheSamePotion() throws Exception {
        TestWorld.floor();
        // Besides SWIFTNESS, the input carries an extra POISON effect built with 100 and 1. The
        // later check expects 100 back from m_19557_ on the output's first listed effect, so the
        // extra effects are carried into the slime potion.
        ItemStack input = PotionUtils.m_43552_(potion(Items.f_42589_, Potions.SWIFTNESS), List.of(new MobEffectInstance(MobEffects.POISON, 100, 1)));

        ItemStack slimePotion = BrewingRecipeRegistry.getOutput(input, new ItemStack(Items.f_42518_));
        assertSame(ModItems.SLIME_POTION.get(), slimePotion.m_41720_());
        assertSame(Potions.SWIFTNESS, PotionUtils.m_43579_(slimePotion));
        assertEquals(100, PotionUtils.m_43571_(slimePotion).get(0).m_19557_());
        // The large potion is brewed from the slime potion just made, not from the plain input, so
        // the two recipes are chained.
        ItemStack large = BrewingRecipeRegistry.getOutput(slimePotion, new ItemStack(Items.f_42204_));
        assertSame(ModItems.SLIME_POTION_LARGE.get(), large.m_41720_());
        assertSame(Potions.SWIFTNESS, PotionUtils.m_43579_(large));
    }

    @Test
    void brewingRefusesWrongIngredientsInputsAndTheEmptyPotion() throws Exception {
        TestWorld.floor();
        ItemStack slimeBall = new ItemStack(Items.f_42518_);
        // Each case changes one thing from a working pair: f_42204_ on a plain potion,
        // ItemStack.f_41583_ as input, the potion on f_42204_ itself, the f_43598_ potion on the
        // plain item, and f_43598_ on a slime potion going large. Every result must satisfy
        // m_41619_.
        assertTrue(BrewingRecipeRegistry.getOutput(potion(Items.f_42589_, Potions.SWIFTNESS), new ItemStack(Items.f_42204_)).m_41619_());
        assertTrue(BrewingRecipeRegistry.getOutput(ItemStack.f_41583_, slimeBall).m_41619_());
        assertTrue(BrewingRecipeRegistry.getOutput(potion(Items.f_42204_, Potions.SWIFTNESS), slimeBall).m_41619_());
        assertTrue(BrewingRecipeRegistry.getOutput(potion(Items.f_42589_, Potions.f_43598_), slimeBall).m_41619_());
        assertTrue(BrewingRecipeRegistry.getOutput(potion(ModItems.SLIME_POTION.get(), Potions.f_43598_), new ItemStack(Items.f_42204_)).m_41619_());
    }

    @Test
    void theCreativeTabListsBothSizesOfEveryPotionButTheBaseOnes() throws Exception {
        TestWorld.floor();
        CreativeModeTab tab = ModCreativeModeTabs.SLIME_POTIONS_TAB.get();
        List<ItemStack> items = tab.getDisplayItems();

        assertEquals("Slime Potions", tab.getDisplayName().getString());
        assertSame(Potions.f_43602_, PotionUtils.m_43579_(tab.getIconItem()));
        // 14 potions, each listed as a slime potion followed by a large one, give 28 entries.
        // Index 1 is the large entry of the first potion, f_43602_, which is also the icon. Index
        // 27 is the second entry of the last pair, holding WEAKNESS.
        assertEquals(2 * 14, items.size());
        assertSame(ModItems.SLIME_POTION.get(), items.get(0).m_41720_());
        assertSame(ModItems.SLIME_POTION_LARGE.get(), items.get(1).m_41720_());
        assertSame(Potions.f_43602_, PotionUtils.m_43579_(items.get(1)));
        assertSame(Potions.WEAKNESS, PotionUtils.m_43579_(items.get(27)));
    }

    @Test
    void jeiGetsOneBrewingRecipeOfEachKindPerPotionAndNbtSubtypes() throws Exception {
        JeiHost jei = JeiHost.load();
        List<Object> recipes = jei.recipes.get(RecipeTypes.BREWING);

        // The list holds 28 recipes, one of each kind per potion. The slime-potion recipe read is
        // at index 3 and the large-potion recipe at 14 + 3, the fourth of each block of 14.
        assertEquals(2 * 14, recipes.size());
        IJeiBrewingRecipe slime = (IJeiBrewingRecipe) recipes.get(3), large = (IJeiBrewingRecipe) recipes.get(14 + 3);
        assertEquals("potion_slimes:slime_potion/swiftness", slime.getUid().toString());
        assertSame(Items.f_42589_, slime.getPotionInputs().get(0).m_41720_());
        assertSame(Items.f_42518_, slime.getIngredients().get(0).m_41720_());
        assertSame(Potions.SWIFTNESS, PotionUtils.m_43579_(slime.getPotionOutput()));
        assertSame(ModItems.SLIME_POTION.get(), large.getPotionInputs().get(0).m_41720_());
        assertSame(Items.f_42204_, large.getIngredients().get(0).m_41720_());
        assertSame(ModItems.SLIME_POTION_LARGE.get(), large.getPotionOutput().m_41720_());
        // Exactly these two items, in this order, are registered for NBT subtypes.
        assertEquals(List.of(ModItems.SLIME_POTION.get(), ModItems.SLIME_POTION_LARGE.get()), List.copyOf(jei.nbtSubtypes));
    }

    /**
     * Fills a list from the item's m_7373_ with a null level and the NORMAL flag, then reduces
     * each line to its plain string.
     */
    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void namesAndTooltipsTellThePotion() throws Exception {
        TestWorld.floor();
        ItemStack swiftness = SlimePotionItem.withEffect(Potions.SWIFTNESS), plain = SlimePotionItem.withEffect(Potions.f_43598_);
        ItemStack large = LargeSlimePotionItem.withEffect(Potions.STRONG_SWIFTNESS);

        assertEquals("Slime Potion of Swiftness", swiftness.m_41720_().m_7626_(swiftness).getString());
        assertEquals("Slime Potion", plain.m_41720_().m_7626_(plain).getString());
        assertEquals("Large Slime Potion of Swiftness", large.m_41720_().m_7626_(large).getString());
        assertEquals(List.of("Speed (3:00)"), tooltip(swiftness));
        assertEquals(List.of("Speed II (1:30)"), tooltip(large));
        assertEquals(List.of("No Effects"), tooltip(plain));
    }

    @Test
    void theTintColoursOnlyTheContentsWithThePotionOrSlimeGreen() throws Exception {
        TestWorld.floor();
        ItemStack swiftness = SlimePotionItem.withEffect(Potions.SWIFTNESS);
        var color = Minecraft.m_91087_().itemColors.get(ModItems.SLIME_POTION.get());

        // Layer 0 returns 0xFFFFFF, which leaves the bottle texture as it is. Layer 1 takes the
        // effect's colour. f_43602_ on the small item and f_43598_ on the large one both give the
        // same fixed 0x7BC35C.
        assertEquals(0xFFFFFF, color.getColor(swiftness, 0));
        assertEquals(MobEffects.MOVEMENT_SPEED.getColor(), color.getColor(swiftness, 1));
        assertEquals(0x7BC35C, color.getColor(SlimePotionItem.withEffect(Potions.f_43602_), 1));
        assertEquals(0x7BC35C, Minecraft.m_91087_().itemColors.get(ModItems.SLIME_POTION_LARGE.get())
                .getColor(LargeSlimePotionItem.withEffect(Potions.f_43598_), 1));
    }
}

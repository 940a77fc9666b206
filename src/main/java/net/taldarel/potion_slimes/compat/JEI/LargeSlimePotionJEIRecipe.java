/*
 * Describes, for JEI, a one-step brewing recipe that turns a slime potion carrying some potion
 * into a large slime potion carrying the same potion. createAll walks the potion registry, filters
 * it with isValidPotion and builds one instance per potion that passes. Its input item and potion
 * match SlimePotionJEIRecipe's output, so the two recipe lists chain for each potion. Instances
 * hold only final fields set in the constructor.
 */
package net.taldarel.potion_slimes.compat.JEI;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.taldarel.potion_slimes.item.ModItems;

public class LargeSlimePotionJEIRecipe implements IJeiBrewingRecipe {

    private final ResourceLocation id;
    private final ItemStack input, ingredient, output;

    public LargeSlimePotionJEIRecipe(final ResourceLocation id, final Potion potion) {
        this.id = id;
        // Input and output both go through PotionUtils.m_43549_ with the same potion, so the
        // recipe keeps the potion and only swaps the item from SLIME_POTION to SLIME_POTION_LARGE.
        this.input = PotionUtils.m_43549_(new ItemStack(ModItems.SLIME_POTION.get()), potion);
        // The ingredient carries no potion data and is the same item for every potion.
        this.ingredient = new ItemStack(Items.f_42204_);
        this.output = PotionUtils.m_43549_(new ItemStack(ModItems.SLIME_POTION_LARGE.get()), potion);
    }

    @Override
    public List<ItemStack> getPotionInputs() { return List.of(this.input); }

    @Override
    public List<ItemStack> getIngredients() { return List.of(this.ingredient); }

    @Override
    public ItemStack getPotionOutput() { return this.output; }

    @Override
    public int getBrewingSteps() { return 1; }

    @Nullable
    @Override
    public ResourceLocation getUid() { return this.id; }

    /**
     * Builds one recipe per registered potion that passes isValidPotion. Each id puts the potion's
     * path under "slime_potion_large/"; for example, path "swiftness" gives
     * potion_slimes:slime_potion_large/swiftness.
     */
    public static List<IJeiBrewingRecipe> createAll() {
        return BuiltInRegistries.f_256980_.m_123024_()
                .filter(LargeSlimePotionJEIRecipe::isValidPotion)
                .map(potion -> new LargeSlimePotionJEIRecipe(
                        new ResourceLocation("potion_slimes", "slime_potion_large/" +
                                BuiltInRegistries.f_256980_.m_7981_(potion).m_135815_()),
                        potion))
                .collect(Collectors.toList());
    }

    // Skips the four excluded base potions and any splash or lingering variants.
    private static boolean isValidPotion(Potion potion) {
        if (potion == Potions.f_43598_ || potion == Potions.f_43599_ ||
                potion == Potions.f_43601_ || potion == Potions.f_43600_) {
            return false;
        }
        ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(potion);
        String path = id.m_135815_();
        // This is a substring match: path "swiftness" contains neither word and passes, while a
        // path holding "splash" or "lingering" anywhere is dropped.
        return !path.contains("splash") && !path.contains("lingering");
    }

}

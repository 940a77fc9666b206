/*
 * Describes, for JEI, a one-step brewing recipe from a potion-bearing stack of Items.f_42589_ plus
 * Items.f_42518_ to a slime potion with the same potion. createAll streams the potion registry
 * through isValidPotion, which matches LargeSlimePotionJEIRecipe's filter, and makes one recipe
 * per remaining potion. As a result, every potion shown here also gets a large-potion recipe.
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

public class SlimePotionJEIRecipe implements IJeiBrewingRecipe {

    private final ResourceLocation id;
    private final ItemStack input, ingredient, output;

    public SlimePotionJEIRecipe(final ResourceLocation id, final Potion potion) {
        this.id = id;
        // PotionUtils.m_43549_ is applied with the same potion to input and output, so only the
        // item changes across the recipe.
        this.input = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion);
        this.ingredient = new ItemStack(Items.f_42518_);
        this.output = PotionUtils.m_43549_(new ItemStack(ModItems.SLIME_POTION.get()), potion);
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
     * The prefix differs from the large recipe's "slime_potion_large/", so ids from the two lists
     * never collide; for example, path "swiftness" gives potion_slimes:slime_potion/swiftness.
     */
    public static List<IJeiBrewingRecipe> createAll() {
        return BuiltInRegistries.f_256980_.m_123024_()
                .filter(SlimePotionJEIRecipe::isValidPotion)
                .map(potion -> new SlimePotionJEIRecipe(
                        new ResourceLocation("potion_slimes", "slime_potion/" +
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
        return !path.contains("splash") && !path.contains("lingering");
    }

}

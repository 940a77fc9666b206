// Stand-in for JEI's IJeiBrewingRecipe: a brewing recipe as JEI shows it.
package mezz.jei.api.recipe.vanilla;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IJeiBrewingRecipe {
    List<ItemStack> getPotionInputs();

    List<ItemStack> getIngredients();

    ItemStack getPotionOutput();

    int getBrewingSteps();

    @Nullable
    ResourceLocation getUid();
}

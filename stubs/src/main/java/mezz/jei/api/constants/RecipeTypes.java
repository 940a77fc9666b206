// Stand-in for JEI's RecipeTypes: the brewing recipe type.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import net.minecraft.resources.ResourceLocation;

public class RecipeTypes {
    public static final RecipeType<IJeiBrewingRecipe> BREWING = new RecipeType<>(new ResourceLocation("brewing"), IJeiBrewingRecipe.class);
}

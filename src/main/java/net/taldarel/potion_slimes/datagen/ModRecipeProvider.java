/*
 * Recipe data generator that also implements IConditionBuilder for Forge recipe conditions. The
 * overridden m_245200_ sends no recipes to the writer, so no recipe files result.
 */
package net.taldarel.potion_slimes.datagen;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    public ModRecipeProvider(PackOutput pOutput) { super(pOutput); }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
    }

}

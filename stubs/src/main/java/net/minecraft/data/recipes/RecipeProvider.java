// Stand-in for Minecraft's RecipeProvider: writes each recipe its hook builds to data/<namespace>/recipes.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        // A duplicate id overwrites in this stub, unlike Minecraft, which throws on it and also
        // writes each recipe's advancement.
        for (FinishedRecipe recipe : recipes) DataProvider.saveStable(recipe.serializeRecipe(), output.json("data", "recipes", recipe.getId()));
    }
}

/*
 * Hooks the mod into JEI. It names the plugin, adds two lists of brewing recipes, and marks both
 * slime potion items as NBT-distinguished so each potion variant shows as its own entry.
 */
package net.taldarel.potion_slimes.compat.JEI;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.taldarel.potion_slimes.item.ModItems;

@JeiPlugin
public class JEIPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("potion_slimes", "jei_plugin");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(RecipeTypes.BREWING, SlimePotionJEIRecipe.createAll());
        registration.addRecipes(RecipeTypes.BREWING, LargeSlimePotionJEIRecipe.createAll());
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // Without this, JEI merges stacks that differ only in NBT into one entry, so the
        // per-potion outputs would not show apart.
        registration.useNbtForSubtypes(ModItems.SLIME_POTION.get());
        registration.useNbtForSubtypes(ModItems.SLIME_POTION_LARGE.get());
    }

}

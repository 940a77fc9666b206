// Stand-in for JEI's plug-in loading (host part): finds the @JeiPlugin classes of the loaded mods, calls them, and keeps what they registered.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLModLoader;

public class JeiHost implements IRecipeRegistration, ISubtypeRegistration {
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Set<Item> nbtSubtypes = new LinkedHashSet<>();

    public static JeiHost load() throws ReflectiveOperationException {
        JeiHost host = new JeiHost();
        for (Class<?> plugin : FMLModLoader.load()) {
            if (!plugin.isAnnotationPresent(JeiPlugin.class)) continue;
            IModPlugin instance = (IModPlugin) plugin.getConstructor().newInstance();
            // Only two registration hooks run here, whereas JEI also calls a plug-in's other
            // hooks, such as category registration.
            instance.registerItemSubtypes(host);
            instance.registerRecipes(host);
        }
        return host;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
        this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
    }

    @Override
    public void useNbtForSubtypes(Item... items) {
        nbtSubtypes.addAll(List.of(items));
    }
}

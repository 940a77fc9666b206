// Stand-in for Forge's ItemModelProvider: runs its hook and writes every item model built to assets/<namespace>/models/item.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<ResourceLocation, ItemModelBuilder> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerModels();

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        ItemModelBuilder builder = new ItemModelBuilder(parent);
        // A repeated name replaces the earlier builder, where Forge reuses it, and the parent is
        // not checked to exist, as Forge does.
        models.put(name.contains(":") ? new ResourceLocation(name) : modLoc(name), builder);
        return builder;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    @Override
    public void run() {
        registerModels();
        models.forEach((id, model) -> DataProvider.saveStable(model.toJson(), output.json("assets", "models/item", id)));
    }
}

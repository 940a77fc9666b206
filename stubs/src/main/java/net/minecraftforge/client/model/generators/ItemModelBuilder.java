// Stand-in for Forge's ItemModelBuilder: an item model's parent and textures, as JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();

    ItemModelBuilder(ResourceLocation parent) {
        json.addProperty("parent", parent.toString());
        json.add("textures", textures);
    }

    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        // This stub skips Forge's check that the texture exists in some pack, which throws when it
        // is missing.
        textures.addProperty(key, texture.toString());
        return this;
    }

    JsonObject toJson() {
        return json;
    }
}

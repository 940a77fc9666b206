// Stand-in for Forge's GlobalLootModifierProvider: runs its hook and writes the global loot modifier list, which the stand-in gives no way to fill.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
    }

    protected abstract void start();

    @Override
    public void run() {
        start();
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", new JsonArray());
        DataProvider.saveStable(list, output.json("data", "loot_modifiers", new ResourceLocation("forge", "global_loot_modifiers")));
    }
}

// Stand-in for Minecraft's EntityLootSubProvider: runs its hook; the stand-in has no way to add a table, so it hands on none.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;

public abstract class EntityLootSubProvider implements LootTableSubProvider {

    protected EntityLootSubProvider(FeatureFlagSet enabledFeatures) {
    }

    public abstract void m_246942_();

    @Override
    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        m_246942_();
    }
}

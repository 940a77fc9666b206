// Stand-in for Minecraft's Minecraft (the client): keeps the layer definitions, renderer providers and item colours the client events registered, and makes renderers from them.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new HashMap<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new HashMap<>();
    public final Map<Item, ItemColor> itemColors = new HashMap<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public boolean m_91314_(Entity entity) {
        // Only the entity's own glowing counts here, unlike Minecraft, which also outlines players
        // for a spectator holding the outline key.
        return entity.isCurrentlyGlowing();
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> createRenderer(EntityType<T> type) {
        return ((EntityRendererProvider<T>) rendererProviders.get(type)).create(new EntityRendererProvider.Context(new EntityModelSet(layerDefinitions)));
    }
}

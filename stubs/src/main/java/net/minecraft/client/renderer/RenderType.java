// Stand-in for Minecraft's RenderType: how a texture is drawn, by name.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Name and texture only; the game's types also hold render state.
 */
public record RenderType(String name, ResourceLocation texture) {

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    public static RenderType m_110491_(ResourceLocation texture) {
        return new RenderType("outline", texture);
    }
}

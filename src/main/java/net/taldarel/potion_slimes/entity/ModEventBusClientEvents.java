/*
 * Client-only subscriber on the mod bus that sets up how the slimes are drawn. It binds two model
 * layer locations to PotionSlimeModel's outer and inner layer factories, then assigns
 * PotionSlimeRenderer to the three slime types and ThrownItemRenderer to the two projectile types.
 * The same two locations are read by the renderer and its layers when they bake their models, so
 * each must be registered here first.
 */
package net.taldarel.potion_slimes.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.potion_slimes.entity.client.models.PotionSlimeModel;
import net.taldarel.potion_slimes.entity.client.renderers.PotionSlimeRenderer;

@Mod.EventBusSubscriber(modid = "potion_slimes", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {

    /**
     * Two separate locations let the outer and inner bodies use different geometry; the renderer's
     * base model and PotionSlimeInnerLayer bake from the inner one, and PotionSlimeOuterLayer
     * bakes from the outer one.
     */
    public static final ModelLayerLocation POTION_SLIME_OUTER = new ModelLayerLocation(new ResourceLocation("potion_slimes", "potion_slime_outer_layer"), "outer");
    public static final ModelLayerLocation POTION_SLIME_INNER = new ModelLayerLocation(new ResourceLocation("potion_slimes", "potion_slime_inner_layer"), "inner");

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The factory is passed as a method reference, so it runs only when the layer definitions
        // are built, not here.
        event.registerLayerDefinition(POTION_SLIME_OUTER, PotionSlimeModel::createOuterBodyLayer);
        event.registerLayerDefinition(POTION_SLIME_INNER, PotionSlimeModel::createInnerBodyLayer);
    }

    /**
     * One renderer for the three slime sizes; the thrown potions are drawn as their items.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each slime type gets its own PotionSlimeRenderer through the constructor reference, and
        // the renderer works out the size from the entity's class.
        event.registerEntityRenderer(ModEntities.POTION_SLIME.get(), PotionSlimeRenderer::new);
        event.registerEntityRenderer(ModEntities.POTION_SLIME_SMALL.get(), PotionSlimeRenderer::new);
        event.registerEntityRenderer(ModEntities.POTION_SLIME_LARGE.get(), PotionSlimeRenderer::new);
        event.registerEntityRenderer(ModEntities.SLIME_POTION.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.SLIME_POTION_LARGE.get(), ThrownItemRenderer::new);
    }
}

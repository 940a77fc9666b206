// Stand-in for Minecraft's LivingEntityRenderer: scales the pose, draws the model (outlined when invisible but glowing, not at all when only invisible), then every layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M getModel() {
        return model;
    }

    /**
     * This gives one fixed value in this stub, unlike Minecraft, which turns the overlay red while
     * the entity is hurt or dying.
     */
    public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) {
        return 10 << 16;
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        m_7546_(entity, poseStack, partialTicks);
        ResourceLocation texture = m_5478_(entity);
        // An invisible entity the player can still see is drawn translucent in Minecraft, but in
        // this stub it gets only the outline or nothing.
        RenderType type = !entity.m_20145_() ? model.renderType(texture)
                : Minecraft.m_91087_().m_91314_(entity) ? RenderType.m_110491_(texture) : null;
        if (type != null) model.m_7695_(poseStack, buffer.m_6299_(type), packedLight, m_115338_(entity, 0), 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, 0, 0, partialTicks, 0, entityYaw, 0);
        }
        poseStack.popPose();
    }
}

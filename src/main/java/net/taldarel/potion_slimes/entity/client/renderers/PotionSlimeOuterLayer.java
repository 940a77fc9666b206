/*
 * Render layer that draws the slime's outer body with the potion-color tint at alpha 0.8. Its
 * model is baked once, in the constructor, from POTION_SLIME_OUTER. It follows the same per-frame
 * path as PotionSlimeInnerLayer: pick a render type, hand the model to the parent through
 * m_102624_, animate it, then render it with the brightened color.
 */
package net.taldarel.potion_slimes.entity.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.taldarel.potion_slimes.entity.ModEventBusClientEvents;
import net.taldarel.potion_slimes.entity.client.models.PotionSlimeModel;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;

@OnlyIn(Dist.CLIENT)
public class PotionSlimeOuterLayer<T extends PotionSlimeEntity> extends RenderLayer<T, PotionSlimeModel<T>> {

    /**
     * Baked from the outer layer location, so its geometry can differ from the inner layer's even
     * though both use the PotionSlimeModel class.
     */
    private final PotionSlimeModel<T> model;

    public PotionSlimeOuterLayer(RenderLayerParent<T, PotionSlimeModel<T>> renderer, EntityModelSet set) {
        super(renderer);
        this.model = new PotionSlimeModel<>(set.m_171103_(ModEventBusClientEvents.POTION_SLIME_OUTER));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T slime,
                       float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        Minecraft minecraft = Minecraft.m_91087_();
        // m_110491_ is chosen only when m_91314_ and m_20145_ both hold. Without m_20145_, drawing
        // always uses m_110473_.
        boolean glowingWhileInvisible = minecraft.m_91314_(slime) && slime.m_20145_();
        // The layer is skipped when m_20145_ holds and glowingWhileInvisible is false.
        if (!slime.m_20145_() || glowingWhileInvisible) {
            VertexConsumer vertexconsumer = glowingWhileInvisible ? buffer.m_6299_(RenderType.m_110491_(this.m_117347_(slime))) : buffer.m_6299_(RenderType.m_110473_(this.m_117347_(slime)));
            // Pose setup has to follow m_102624_ so the animation calls use this frame's limb and
            // head values.
            this.m_117386_().m_102624_(model);
            model.m_6839_(slime, limbSwing, limbSwingAmount, partialTicks);
            model.m_6973_(slime, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Tint with the potion color, brightened and clamped
            int color = slime.getPotionColor();
            // For 0xFF8000: r = 1.0, g = 128/255 ≈ 0.502 and b = 0. After ×1.3, r is clamped to
            // 1.0, g becomes ≈ 0.653 and b stays 0, because zero channels never brighten.
            float r = (color >> 16 & 0xff) / 255.0f;
            float g = (color >> 8 & 0xff) / 255.0f;
            float b = (color & 0xff) / 255.0f;
            float brightness = 1.3f;
            r = Math.min(r * brightness, 1.0f);
            g = Math.min(g * brightness, 1.0f);
            b = Math.min(b * brightness, 1.0f);
            // Alpha 0.8 lets the inner layer show through. The renderer adds this layer after the
            // inner one, so this one is drawn on top.
            model.m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(slime, 0.0f), r, g, b, 0.8f);
        }
    }
}

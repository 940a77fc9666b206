/*
 * Render layer that draws the slime's inner body, tinted with the entity's potion color at full
 * alpha. Its model is baked once, in the constructor, from POTION_SLIME_INNER. Each m_6494_ call
 * passes the model to the parent model through m_102624_, animates it with the frame's values, and
 * renders it with a color taken from getPotionColor and brightened.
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
public class PotionSlimeInnerLayer<T extends PotionSlimeEntity> extends RenderLayer<T, PotionSlimeModel<T>> {

    /**
     * One model per layer instance, reused every frame. Its pose is set again on each call, so
     * nothing carries over between slimes.
     */
    private final PotionSlimeModel<T> model;

    public PotionSlimeInnerLayer(RenderLayerParent<T, PotionSlimeModel<T>> renderer, EntityModelSet set) {
        super(renderer);
        this.model = new PotionSlimeModel<>(set.m_171103_(ModEventBusClientEvents.POTION_SLIME_INNER));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T slime,
                       float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        Minecraft minecraft = Minecraft.m_91087_();
        // The m_110491_ render type is used only when both m_91314_ and m_20145_ hold, and
        // m_110473_ is used in the normal case.
        boolean glowingWhileInvisible = minecraft.m_91314_(slime) && slime.m_20145_();
        // Nothing is drawn when m_20145_ holds and glowingWhileInvisible is false.
        if (!slime.m_20145_() || glowingWhileInvisible) {
            VertexConsumer vertexconsumer = glowingWhileInvisible ? buffer.m_6299_(RenderType.m_110491_(this.m_117347_(slime))) : buffer.m_6299_(RenderType.m_110473_(this.m_117347_(slime)));
            // Order matters: m_102624_ runs before m_6839_ and m_6973_, so the two animation calls
            // come last and work from this frame's values.
            this.m_117386_().m_102624_(model);
            model.m_6839_(slime, limbSwing, limbSwingAmount, partialTicks);
            model.m_6973_(slime, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Tint with the potion color, brightened and clamped
            int color = slime.getPotionColor();
            // The masks read a packed 0xRRGGBB int and ignore any higher bits. For 0x3366CC: r =
            // 51/255 = 0.2, g = 0.4, b = 0.8. After ×1.3 these become 0.26, 0.52 and 1.04, and the
            // last is clamped to 1.0.
            float r = (color >> 16 & 0xff) / 255.0f;
            float g = (color >> 8 & 0xff) / 255.0f;
            float b = (color & 0xff) / 255.0f;
            float brightness = 1.3f;
            r = Math.min(r * brightness, 1.0f);
            g = Math.min(g * brightness, 1.0f);
            b = Math.min(b * brightness, 1.0f);
            // Alpha is 1.0 here, while PotionSlimeOuterLayer uses 0.8. The overlay argument comes
            // from m_115338_ with 0.0f.
            model.m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(slime, 0.0f), r, g, b, 1.0f);
        }
    }
}

/*
 * Mob renderer shared by all three slime sizes. Its base model is baked from POTION_SLIME_INNER,
 * and it adds the inner layer and then the outer tinted layer. m_7546_ scales the pose by class
 * and by the squish values interpolated for the frame, and m_5478_ gives every slime the same
 * texture.
 */
package net.taldarel.potion_slimes.entity.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.taldarel.potion_slimes.entity.ModEventBusClientEvents;
import net.taldarel.potion_slimes.entity.client.models.PotionSlimeModel;
import net.taldarel.potion_slimes.entity.custom.LargePotionSlimeEntity;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;
import net.taldarel.potion_slimes.entity.custom.SmallPotionSlimeEntity;

@OnlyIn(Dist.CLIENT)
public class PotionSlimeRenderer extends MobRenderer<PotionSlimeEntity, PotionSlimeModel<PotionSlimeEntity>> {

    private static final ResourceLocation SLIME_LOCATION = new ResourceLocation("potion_slimes", "textures/entity/potion_slime.png");

    public PotionSlimeRenderer(EntityRendererProvider.Context context) {
        // The inner layer is added before the outer one, so the translucent outer body is drawn
        // over it.
        super(context, new PotionSlimeModel<>(context.m_174023_(ModEventBusClientEvents.POTION_SLIME_INNER)), 0.25f);
        this.m_115326_(new PotionSlimeInnerLayer<>(this, context.m_174027_()));
        this.m_115326_(new PotionSlimeOuterLayer<>(this, context.m_174027_()));
    }

    @Override
    public void m_7392_(PotionSlimeEntity slime, float entityYaw, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        super.m_7392_(slime, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void m_7546_(PotionSlimeEntity slime, PoseStack poseStack, float partialTicks) {
        // A plain PotionSlimeEntity gets 2, SmallPotionSlimeEntity gets 1 and
        // LargePotionSlimeEntity gets 4. The instanceof checks also match subclasses of those two
        // classes.
        float size = 2.0F;
        if (slime instanceof SmallPotionSlimeEntity) {
            size = 1F;
        } else if (slime instanceof LargePotionSlimeEntity) {
            size = 4F;
        }
        // squishScale comes from m_14179_ with partialTicks, oSquish and squish. At 0 the stretch
        // is 1, and a plain slime is scaled 2 on every axis.
        float squishScale = Mth.m_14179_(partialTicks, slime.oSquish, slime.squish);
        float stretch = 1.0F / (squishScale + 1.0F);
        // With squishScale 0.25, stretch = 0.8, so x and z get 1.6 and y gets 2.5. With −0.5,
        // stretch = 2, so x and z get 4 and y gets 1.
        poseStack.m_85841_(stretch * size, 1.0F / stretch * size, stretch * size);
    }

    @Override
    public ResourceLocation m_5478_(PotionSlimeEntity entity) {
        // One texture serves every size. The potion color is applied only in the two tinted
        // layers.
        return SLIME_LOCATION;
    }
}

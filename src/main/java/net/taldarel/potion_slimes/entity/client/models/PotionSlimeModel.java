/*
 * Describes two layers for a slime-shaped model and draws whichever part tree it is given. The
 * outer layer is one cube taken from texture offset (0, 0). The inner layer hangs a cube from (0,
 * 16) and three small cubes from (32, 0), (32, 4) and (32, 8) on one root. The overridden m_6973_
 * is empty and ignores every argument, so the entity never changes the parts. m_7695_ passes all
 * its arguments unchanged to the root's m_104306_.
 */
package net.taldarel.potion_slimes.entity.client.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Slime body with no animation: the outer layer is one 8x8x8 cube, the inner layer a 6x6x6 cube
 * with two eyes and a mouth, both on a 64x32 texture.
 */
public class PotionSlimeModel<T extends Entity> extends EntityModel<T> {

    /**
     * The model keeps only this part tree and draws all of it; no part is looked up or moved
     * separately.
     */
    private final ModelPart root;

    public PotionSlimeModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createOuterBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("cube", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, 16.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
        // Both layers declare the same 64 by 32 texture size, so the inner parts' offsets at row
        // 16 and column 32 lie on the same sheet as the outer cube.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    public static LayerDefinition createInnerBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("cube", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-3.0F, 17.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.f_171404_);
        // The two eyes share y, z and the 2 by 2 by 2 size and differ only in x start (-3.25
        // against 1.25) and texture offset. With width 2 they span -3.25..-1.25 and 1.25..3.25,
        // equal distances either side of x = 0.
        root.m_171599_("right_eye", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-3.25F, 18.0F, -3.5F, 2.0F, 2.0F, 2.0F), PartPose.f_171404_);
        root.m_171599_("left_eye", CubeListBuilder.m_171558_().m_171514_(32, 4).m_171481_(1.25F, 18.0F, -3.5F, 2.0F, 2.0F, 2.0F), PartPose.f_171404_);
        // The mouth is a single 1 by 1 by 1 cube starting at x 0, lower on the face than the eyes
        // (21 against 18).
        root.m_171599_("mouth", CubeListBuilder.m_171558_().m_171514_(32, 8).m_171481_(0.0F, 21.0F, -3.5F, 1.0F, 1.0F, 1.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

// Stand-in for Minecraft's PartPose: where a model part sits in its parent, in sixteenths of a block.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
    public static final PartPose f_171404_ = new PartPose(0, 0, 0);
}

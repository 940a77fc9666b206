// Stand-in for Minecraft's PartPose: where a model part sits in its parent; the mod places every part at the origin.
package net.minecraft.client.model.geom;

public final class PartPose {
    public static final PartPose f_171404_ = new PartPose();
}

// Stand-in for Minecraft's PoseStack: a stack of scales applied to model points.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    /**
     * Holds only scales, unlike Minecraft's PoseStack, whose poses are full matrices.
     */
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[]{1, 1, 1});
    }

    public void pushPose() {
        poses.push(poses.peek().clone());
    }

    public void popPose() {
        poses.pop();
    }

    public void m_85841_(float x, float y, float z) {
        float[] scale = poses.peek();
        scale[0] *= x;
        scale[1] *= y;
        scale[2] *= z;
    }

    public float[] transform(float x, float y, float z) {
        float[] scale = poses.peek();
        return new float[]{scale[0] * x, scale[1] * y, scale[2] * z};
    }
}

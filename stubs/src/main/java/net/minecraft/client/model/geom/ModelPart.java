// Stand-in for Minecraft's ModelPart: boxes and child parts at the origin, drawn by handing each box corner, moved by the pose, to a vertex consumer.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public record Cube(float x, float y, float z, float width, float height, float depth) {
    }

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    /**
     * Light and overlay are ignored in this stub and only the eight box corners are emitted,
     * unlike Minecraft, which draws textured faces that carry both.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        for (Cube cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                float[] point = poseStack.transform((cube.x() + (corner & 1) * cube.width()) / 16,
                        (cube.y() + (corner >> 1 & 1) * cube.height()) / 16, (cube.z() + (corner >> 2 & 1) * cube.depth()) / 16);
                consumer.vertex(point[0], point[1], point[2], red, green, blue, alpha);
            }
        }
        children.values().forEach(child -> child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
    }
}

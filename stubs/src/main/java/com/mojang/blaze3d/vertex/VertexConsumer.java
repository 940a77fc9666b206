// Stand-in for Minecraft's VertexConsumer: takes each corner a model draws, with its colour; the reader supplies it.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void vertex(float x, float y, float z, float red, float green, float blue, float alpha);
}

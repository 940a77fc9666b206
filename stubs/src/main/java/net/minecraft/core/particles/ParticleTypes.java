// Stand-in for Minecraft's ParticleTypes: the slime particle.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123753_ = new SimpleParticleType();
}

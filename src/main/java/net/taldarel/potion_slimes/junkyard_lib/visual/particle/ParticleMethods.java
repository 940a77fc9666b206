package net.taldarel.potion_slimes.junkyard_lib.visual.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ParticleMethods {

    //Sends a burst of particles from one point, server side only
    public static void ParticlesBurst(Level level, ParticleOptions particle, double x, double y, double z, int count, double speed) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(particle, x, y, z, count, 0, 0, 0, speed);
        }
    }
}

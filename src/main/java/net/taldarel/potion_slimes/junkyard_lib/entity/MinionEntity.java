/*
 * Base for tamable animals that burst a spawn particle when added to the world and can run down a
 * tick counter. Once setLifespan gives a positive count, the overridden m_8119_ lowers it on the
 * server side only. At zero the animal bursts a despawn particle, plays the despawn sound and
 * calls m_146870_. Particles and sound are fixed at construction. The count is a protected field
 * that subclasses can read or change.
 */
package net.taldarel.potion_slimes.junkyard_lib.entity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.taldarel.potion_slimes.junkyard_lib.visual.particle.ParticleMethods;

/**
 * A summoned animal that lives for a set number of server ticks, unless it is immune to its lifespan.
 */
public abstract class MinionEntity extends TamableAnimal {
    private final ParticleOptions spawnParticle;
    private final ParticleOptions despawnParticle;
    private final SoundEvent despawnSound;
    protected int lifespan;
    private boolean immuneToLifespan;

    protected MinionEntity(EntityType<? extends TamableAnimal> pEntityType, Level pLevel,
                           ParticleOptions spawnParticle, ParticleOptions despawnParticle, SoundEvent despawnSound) {
        super(pEntityType, pLevel);
        this.spawnParticle = spawnParticle;
        this.despawnParticle = despawnParticle;
        this.despawnSound = despawnSound;
    }

    /**
     * The countdown starts only after this call, because lifespan begins at 0, which m_8119_
     * treats as unset. Example: setLifespan(3, false) gives 2, then 1, then 0, so the minion ends
     * on the third m_8119_ call.
     */
    public void setLifespan(int lifespan, boolean immuneToLifespan) {
        this.lifespan = lifespan;
        this.immuneToLifespan = immuneToLifespan;
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Ten particles at speed 0.3 with zero spread; ParticlesBurst does nothing unless the
        // level is a ServerLevel.
        ParticleMethods.ParticlesBurst(this.m_9236_(), spawnParticle, this.m_20185_(), this.m_20188_(), this.m_20189_(), 10, 0.3);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Only a lifespan that was set counts down; reaching 0 ends the minion.
        if (this.m_9236_().f_46443_ || immuneToLifespan || lifespan <= 0) return;
        // The pre-decrement means the check sees the new value: a lifespan of 1 becomes 0 and ends
        // the minion on this tick.
        if (--lifespan == 0) {
            ParticleMethods.ParticlesBurst(this.m_9236_(), despawnParticle, this.m_20185_(), this.m_20188_(), this.m_20189_(), 10, 0.3);
            this.m_5496_(despawnSound, 1.0F, 1.0F);
            this.m_146870_();
        }
    }

    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Minions do not breed.
        return null;
    }
}

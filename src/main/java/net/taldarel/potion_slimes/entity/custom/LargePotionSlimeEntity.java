/*
 * A larger PotionSlimeEntity with its own attribute builder and a doubled baseMaxHealth. Its
 * reinforcements are ordinary PotionSlimeEntity minions instead of the SmallPotionSlimeEntity ones
 * the parent spawns. The parent's m_6667_ override calls getReinforcementsNumber() and
 * spawnReinforcements(), so the two overrides here change how many minions appear and of which
 * kind, while the parent still decides when they appear.
 */
package net.taldarel.potion_slimes.entity.custom;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.junkyard_lib.entity.method.SummonMethods;
import net.taldarel.potion_slimes.junkyard_lib.visual.particle.ParticleMethods;

public class LargePotionSlimeEntity extends PotionSlimeEntity {

    public LargePotionSlimeEntity(EntityType<? extends TamableAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Matches the parent's builder except for the first value (12 instead of 6) and the third (3
     * instead of 2); the 12 equals baseMaxHealth() below.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 12)
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22281_, 3)
                .m_22268_(Attributes.f_22277_, 16)
                .m_22268_(Attributes.f_22282_, 0);
    }

    @Override
    public int getReinforcementsNumber() {
        // The parent's m_6667_ passes this value to spawnReinforcements after its queued delay of
        // 20; the parent itself uses 4.
        return 2;
    }

    @Override
    protected int baseMaxHealth() {
        // Twice the parent's base of 6. onAddedToWorld adds 4 per amplifier step, so an f_19601_
        // effect at level 0 gives 12 + 4 * 1 = 16.
        return 6 + 6;
    }

    @Override
    public void spawnReinforcements(int n, LivingEntity owner) {
        // The body matches the parent's, but each minion is a PotionSlimeEntity, and those in turn
        // spawn SmallPotionSlimeEntity minions through the inherited method.
        ParticleMethods.ParticlesBurst(this.m_9236_(), ParticleTypes.f_123753_, this.m_20185_(), this.m_20188_(), this.m_20189_(), 10, 0.3);
        for (int i = 0; i < n; ++i) {
            PotionSlimeEntity potionSlimeEntity = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), this.m_9236_());
            potionSlimeEntity.setPotion(this.potion);
            if (this.m_5448_() != null) potionSlimeEntity.m_6710_(this.m_5448_());

            // Each axis gets its own random value scaled by 0.1, so the minions do not all start
            // with the same motion.
            double targetSpeedX = this.f_19796_.m_188500_() * 0.1;
            double targetSpeedY = this.f_19796_.m_188500_() * 0.1;
            double targetSpeedZ = this.f_19796_.m_188500_() * 0.1;
            potionSlimeEntity.m_20334_(targetSpeedX, targetSpeedY, targetSpeedZ);
            // The minion takes over this slime's remaining lifespan rather than a fresh one and is
            // placed at m_20097_().
            SummonMethods.summonMinion(this.m_9236_(), this.m_20097_(), potionSlimeEntity, this.lifespan, false, owner);
        }
    }
}

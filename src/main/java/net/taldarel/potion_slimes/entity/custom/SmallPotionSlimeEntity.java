/*
 * Declares a PotionSlimeEntity variant with its own attribute set and a base max health of 2,
 * whose spawnReinforcements spawns nothing.
 */
package net.taldarel.potion_slimes.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class SmallPotionSlimeEntity extends PotionSlimeEntity {
    public SmallPotionSlimeEntity(EntityType<? extends TamableAnimal> animal, Level level) {
        super(animal, level);
    }

    /**
     * Starts from Animal.m_21183_ and sets five attributes. The first is set to 2, the same value
     * baseMaxHealth returns.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 2d)
                .m_22268_(Attributes.f_22279_, 0.2d)
                .m_22268_(Attributes.f_22281_, 1.0d)
                .m_22268_(Attributes.f_22277_, 16d)
                .m_22268_(Attributes.f_22282_, 0f);
    }

    @Override
    protected int baseMaxHealth() {
        return 2;
    }

    @Override
    public void spawnReinforcements(int number, LivingEntity owner) {
        // Fine to just not spawn these.
    }
}

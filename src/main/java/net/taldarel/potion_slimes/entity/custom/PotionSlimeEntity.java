/*
 * A minion slime whose behaviour comes from a Potion. The potion sets its colour, adjusts two
 * attributes when it is added to the world, gives it lasting self-effects once, and passes harmful
 * effects to entities it attacks. The potion is held in a protected field and mirrored into the
 * synced entry DATA_POTION by setPotion; m_7350_ reads the synced string back into the field
 * whenever that entry changes. Each tick also eases the public squish values. The m_6667_ override
 * queues reinforcement slimes that inherit this slime's potion, target and lifespan.
 */
package net.taldarel.potion_slimes.entity.custom;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.taldarel.potion_slimes.PotionSlimes;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.entity.ai.PotionSlimeKeepJumpingGoal;
import net.taldarel.potion_slimes.entity.ai.PotionSlimeMoveControl;
import net.taldarel.potion_slimes.junkyard_lib.entity.MinionEntity;
import net.taldarel.potion_slimes.junkyard_lib.entity.method.SummonMethods;
import net.taldarel.potion_slimes.junkyard_lib.visual.particle.ParticleMethods;

public class PotionSlimeEntity extends MinionEntity {
    /**
     * Synced string holding the potion's registry id; m_8097_ registers it with "minecraft:empty".
     */
    private static final EntityDataAccessor<String> DATA_POTION = SynchedEntityData.m_135353_(PotionSlimeEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Subclasses use this field too; null and Potions.f_43598_ both count as no potion in the
     * checks below.
     */
    protected Potion potion = Potions.f_43598_;
    public float squish;
    public float oSquish;
    /**
     * The value squish eases toward; m_8119_ shrinks it every tick, so squish settles back toward
     * 0 between jumps.
     */
    private float targetSquish;
    /**
     * Ground state from the previous tick, used to detect the tick on which the slime lands or
     * leaves the ground.
     */
    private boolean wasOnGround;

    public PotionSlimeEntity(EntityType<? extends TamableAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel,
                ParticleTypes.f_123753_,
                ParticleTypes.f_123753_,
                SoundEvents.f_12389_);
        // Both are assigned after super(), so they replace any move control or navigation that the
        // parent constructor set.
        this.f_21342_ = new PotionSlimeMoveControl(this);
        this.f_21344_ = this.m_6037_(pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 6)
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22281_, 2)
                .m_22268_(Attributes.f_22277_, 16)
                .m_22268_(Attributes.f_22282_, 0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        // The anonymous subclass adds a condition, so this Player targeting applies only while
        // m_21824_() is false.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(
                this, Player.class, false, false) {
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && !PotionSlimeEntity.this.m_21824_();
            }
        });
        this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 1.2, false));
        this.f_21345_.m_25352_(8, new FollowOwnerGoal(this, 1.0, 20.0f, 2.0f, false));
        this.f_21345_.m_25352_(9, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(11, new FloatGoal(this));
        this.f_21345_.m_25352_(12, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
        this.f_21345_.m_25352_(13, new PotionSlimeKeepJumpingGoal(this));
    }

    /**
     * Returns 10 plus the result of m_188503_(20), so the delay always starts from 10.
     */
    public int getJumpDelay() {
        return this.f_19796_.m_188503_(20) + 10;
    }

    /**
     * Keeps the horizontal motion. The vertical motion is set to a fixed 0.42, or, when m_21023_
     * finds MobEffects.f_19603_, 0.8 is added to the current vertical speed. f_19812_ is set true
     * in both cases.
     */
    protected void m_6135_() {
        Vec3 motion = this.m_20184_();
        if (this.m_21023_(MobEffects.f_19603_)) {
            this.m_20334_(motion.f_82479_, motion.f_82480_ + (double) 0.8f, motion.f_82481_);
        } else {
            this.m_20334_(motion.f_82479_, 0.42, motion.f_82481_);
        }
        this.f_19812_ = true;
    }

    protected PathNavigation m_6037_(Level pLevel) {
        GroundPathNavigation groundPathNavigation = new GroundPathNavigation(this, pLevel);
        // The only changes from a default GroundPathNavigation are m_7008_(true) and false for
        // m_26477_ and m_148214_.
        groundPathNavigation.m_7008_(true);
        groundPathNavigation.m_26477_(false);
        groundPathNavigation.m_148214_(false);
        return groundPathNavigation;
    }

    public SoundEvent m_7515_() {
        return null;
    }

    public SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12386_;
    }

    public SoundEvent m_5592_() {
        return SoundEvents.f_12385_;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_POTION, "minecraft:empty");
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> pKey) {
        super.m_7350_(pKey);
        if (DATA_POTION.equals(pKey)) {
            // Rebuilds the field from the synced id every time DATA_POTION changes, so instances
            // that never call setPotion still receive the potion.
            ResourceLocation potionId = new ResourceLocation(this.f_19804_.m_135370_(DATA_POTION));
            this.potion = BuiltInRegistries.f_256980_.m_7745_(potionId);
        }
    }

    public void setPotion(Potion potion) {
        this.potion = potion;
        // When f_46443_ is true, only the local field changes. Otherwise the id is written to
        // DATA_POTION, and m_7350_ then reloads the field from the registry.
        if (this.m_9236_().f_46443_) return;
        this.f_19804_.m_135381_(DATA_POTION, BuiltInRegistries.f_256980_.m_7981_(this.potion).toString());
    }

    /**
     * Falls back to 0x7BC35C when the potion has no effects or is one of the four potions listed;
     * otherwise PotionUtils.m_43559_ gives the colour. The potion must be non-null, since
     * m_43488_() is called on it directly.
     */
    public int getPotionColor() {
        if (this.potion.m_43488_().isEmpty()) return 0x7BC35C;
        if (potion == Potions.f_43599_
                || potion == Potions.f_43602_
                || potion == Potions.f_43600_
                || potion == Potions.f_43601_)
            return 0x7BC35C;
        return PotionUtils.m_43559_(this.potion);
    }

    public boolean isBeneficial(MobEffect effect) {
        return effect.m_19486_();
    }

    /**
     * These two effects are left out of the self-effect and on-hit passes, and onAddedToWorld
     * turns them into attribute changes instead.
     */
    public boolean isHealOrHarm(MobEffect effect) {
        return effect.equals(MobEffects.f_19601_)
                || effect.equals(MobEffects.f_19602_);
    }

    /**
     * The base for health scaling in onAddedToWorld; LargePotionSlimeEntity overrides it to return
     * 12.
     */
    protected int baseMaxHealth() {
        return 6;
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Each matching effect overwrites the attribute base rather than adding to it. Amplifier
        // is the level plus one, so f_19601_ at level 1 gives 6 + 4 * 2 = 14, and f_19602_ at
        // level 1 sets f_22281_ to 2 + 2 * 2 = 6.
        if (this.potion == null || this.potion == Potions.f_43598_) return;
        for (MobEffectInstance mobEffectInstance : this.potion.m_43488_()) {
            MobEffect effect = mobEffectInstance.m_19544_();
            int amplifier = mobEffectInstance.m_19564_() + 1;
            if (effect == MobEffects.f_19601_) {
                int newMaxHealth = this.baseMaxHealth() + 4 * amplifier;
                this.m_21051_(Attributes.f_22276_).m_22100_(newMaxHealth);
                // The m_21153_ call is queued with a delay of 4 and uses the captured newMaxHealth
                // rather than a value read later.
                PotionSlimes.queueServerWork(4, () -> this.m_21153_(newMaxHealth));
            } else if (effect == MobEffects.f_19602_) {
                this.m_21051_(Attributes.f_22281_).m_22100_(2 + 2 * amplifier);
            }
        }
    }

    /**
     * This flag is not written in m_7380_, so self-effects run again after a reload.
     * applySelfEffect skips effects that are already present at an equal or higher amplifier.
     */
    private boolean hasAppliedSelfEffects = false;

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Keeps squish as it was before this tick's update.
        this.oSquish = this.squish;

        if (this.m_20096_() && !this.wasOnGround) {
            // Landing queues the -0.3 target with a delay of 4, while leaving the ground sets the
            // 0.4 target at once.
            PotionSlimes.queueServerWork(4, () -> this.targetSquish = -0.3f);
        }

        if (!this.m_20096_() && this.wasOnGround) {
            this.targetSquish = 0.4f;
        }

        this.wasOnGround = this.m_20096_();
        // squish moves halfway to targetSquish, and then the target shrinks by 40%. From squish 0
        // and target 0.4, squish becomes 0.2 (target 0.24), then 0.22 (target 0.144), then 0.182.
        this.squish += (this.targetSquish - this.squish) * .5f;
        this.targetSquish *= .6f;

        // The squish update above runs on every instance; only the self-effect pass below is
        // skipped while f_46443_ is true.
        if (this.m_9236_().f_46443_) return;
        if (hasAppliedSelfEffects) return;

        // For Potions.f_43618_, every listed effect is applied to the slime itself; for other
        // potions, only effects that pass isBeneficial and fail isHealOrHarm. The flag is set even
        // when nothing was applied, so this pass runs once per instance.
        if (potion != null && potion != Potions.f_43598_) {
            for (MobEffectInstance mobEffectInstance : this.potion.m_43488_()) {
                MobEffect effect = mobEffectInstance.m_19544_();
                if (potion == Potions.f_43618_) {
                    applySelfEffect(effect, mobEffectInstance.m_19564_());
                } else {
                    if (isBeneficial(effect) && !isHealOrHarm(effect)) {
                        applySelfEffect(effect, mobEffectInstance.m_19564_());
                    }
                }
            }
        }

        hasAppliedSelfEffects = true;
    }

    private void applySelfEffect(MobEffect effect, int amplifier) {
        MobEffectInstance oldInstance = this.m_21124_(effect);
        // An existing instance is replaced only when its amplifier is lower; the new one gets
        // duration -1, and its particles show only for MobEffects.f_19609_.
        if (oldInstance == null || oldInstance.m_19564_() < amplifier) {
            boolean showParticles = effect == MobEffects.f_19609_;
            this.m_7292_(new MobEffectInstance(effect, -1, amplifier, false, showParticles, true));
        }
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The base attack result is returned unchanged, and the effects below are added even when
        // hurtTarget is false.
        boolean hurtTarget = super.m_7327_(pEntity);

        if (this.m_9236_().f_46443_) return hurtTarget;
        if (potion == null || potion == Potions.f_43598_) return hurtTarget;

        if (pEntity instanceof LivingEntity livingEntity) {
            for (MobEffectInstance mobEffectInstance : this.potion.m_43488_()) {
                MobEffect effect = mobEffectInstance.m_19544_();
                // Only harmful effects are passed on. Nothing is passed for Potions.f_43618_ or
                // for the two isHealOrHarm effects, and each effect passed keeps its own duration
                // and amplifier.
                if (!isBeneficial(effect) && potion != Potions.f_43618_ && !isHealOrHarm(effect)) {
                    livingEntity.m_7292_(new MobEffectInstance(effect, mobEffectInstance.m_19557_(), mobEffectInstance.m_19564_()));
                }
            }
        }

        return hurtTarget;
    }

    /**
     * Read by m_6667_; LargePotionSlimeEntity lowers it to 2.
     */
    public int getReinforcementsNumber() {
        return 4;
    }

    @Override
    public void m_6667_(DamageSource pCause) {
        // The owner is read before super.m_6667_ runs, and the spawn is queued with a delay of 20
        // instead of running inside this call.
        LivingEntity owner = this.m_269323_();
        PotionSlimes.queueServerWork(20, () -> this.spawnReinforcements(this.getReinforcementsNumber(), owner));
        super.m_6667_(pCause);
    }

    /**
     * Each of the n minions copies the potion, the current m_5448_() target and the lifespan, and
     * is summoned at m_20097_(). With n of 0, only the particle burst appears.
     */
    public void spawnReinforcements(int n, LivingEntity owner) {
        ParticleMethods.ParticlesBurst(this.m_9236_(), ParticleTypes.f_123753_, this.m_20185_(), this.m_20188_(), this.m_20189_(), 10, 0.3);
        for (int i = 0; i < n; ++i) {
            SmallPotionSlimeEntity potionSlimeEntity = new SmallPotionSlimeEntity(ModEntities.POTION_SLIME_SMALL.get(), this.m_9236_());
            potionSlimeEntity.setPotion(this.potion);
            if (this.m_5448_() != null) potionSlimeEntity.m_6710_(this.m_5448_());

            double targetSpeedX = this.f_19796_.m_188500_() * 0.1;
            double targetSpeedY = this.f_19796_.m_188500_() * 0.1;
            double targetSpeedZ = this.f_19796_.m_188500_() * 0.1;
            potionSlimeEntity.m_20334_(targetSpeedX, targetSpeedY, targetSpeedZ);
            SummonMethods.summonMinion(this.m_9236_(), this.m_20097_(), potionSlimeEntity, this.lifespan, false, owner);
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Lifespan is saved next to the potion; m_7378_ restores it only when the tag type is 3,
        // the NBT int tag.
        pCompound.m_128359_("Potion", BuiltInRegistries.f_256980_.m_7981_(this.potion).toString());
        pCompound.m_128405_("Lifespan", this.lifespan);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Type 8 is the NBT string tag. Loading goes through setPotion, so DATA_POTION is also
        // updated when f_46443_ is false.
        if (pCompound.m_128425_("Potion", 8)) {
            ResourceLocation potionId = new ResourceLocation(pCompound.m_128461_("Potion"));
            Potion potion = BuiltInRegistries.f_256980_.m_7745_(potionId);
            this.setPotion(potion);
        }
        if (pCompound.m_128425_("Lifespan", 3)) this.setLifespan(pCompound.m_128451_("Lifespan"), false);
    }
}

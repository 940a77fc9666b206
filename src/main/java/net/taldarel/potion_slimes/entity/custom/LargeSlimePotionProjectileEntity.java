/*
 * A thrown projectile that carries a Potion and, when it hits, summons one LargePotionSlimeEntity
 * with that potion for the Player who threw it. Entity hits and block hits both act only while the
 * level's f_46443_ flag is false, then discard the projectile with m_146870_. An entity hit always
 * tries to summon, with the hit entity as a possible target. A block hit first searches for a
 * usable cell and, if none is found, only plays a sound. The potion is kept in a field set through
 * setPotion and saved and loaded under the "Potion" key, and getPotionDuration turns it into the
 * summoned slime's lifespan.
 */
package net.taldarel.potion_slimes.entity.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.item.ModItems;
import net.taldarel.potion_slimes.junkyard_lib.entity.method.SummonMethods;

public class LargeSlimePotionProjectileEntity extends ThrowableItemProjectile {
    public LargeSlimePotionProjectileEntity(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public LargeSlimePotionProjectileEntity(Level pLevel) {
        super(ModEntities.SLIME_POTION_LARGE.get(), pLevel);
    }

    public LargeSlimePotionProjectileEntity(Level pLevel, LivingEntity pShooter) {
        super(ModEntities.SLIME_POTION_LARGE.get(), pShooter, pLevel);
    }

    protected Item m_7881_() {
        return ModItems.SLIME_POTION_LARGE.get();
    }

    /**
     * Potions.f_43598_ is the default; this class and the slime classes treat it, like null, as
     * carrying no potion.
     */
    private Potion potion = Potions.f_43598_;

    public void setPotion(Potion potion) {
        this.potion = potion;
    }

    public Potion getPotion() {
        return potion;
    }

    /**
     * Derives the summon lifespan: 500 for no potion or when m_43491_() holds, 1800 (30 * 60) when
     * the potion lists no effects, otherwise the first effect's m_19557_() value. spawnMinions
     * adds 60 (3 * 20), so a first effect of 3600 gives 3660.
     */
    public int getPotionDuration() {
        if (potion == null || potion == Potions.f_43598_) return 500;
        if (potion.m_43491_()) return 500;
        List<MobEffectInstance> effects = potion.m_43488_();
        if (effects.isEmpty()) return 30 * 60;
        MobEffectInstance mobEffect = effects.get(0);
        return mobEffect.m_19557_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The potion is stored as its registry id string, so it can be looked up again in m_7378_.
        pCompound.m_128359_("Potion", BuiltInRegistries.f_256980_.m_7981_(this.potion).toString());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Type 8 is the NBT string tag; if the key is missing or has another type, the field keeps
        // its current value.
        if (pCompound.m_128425_("Potion", 8)) {
            this.potion = BuiltInRegistries.f_256980_.m_7745_(new ResourceLocation(pCompound.m_128461_("Potion")));
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (!this.m_9236_().f_46443_) {
            Entity target = pResult.m_82443_();
            // The slime spawns at the projectile's own block position, not at the entity that was
            // hit.
            BlockPos pos = this.m_20183_();
            spawnMinions(this.m_9236_(), pos, target);
            spawnVFX(pos);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (!this.m_9236_().f_46443_) {
            BlockPos hitPos = pResult.m_82425_();
            Direction hitFace = pResult.m_82434_();
            BlockState hitBlock = this.m_9236_().m_8055_(hitPos);
            BlockPos targetPos;

            // Picks the spawn cell. It is the hit block itself when its m_60812_ shape passes
            // m_83281_, otherwise the neighbour on the hit face.
            if (hitBlock.m_60812_(this.m_9236_(), hitPos).m_83281_()) targetPos = hitPos;
            else targetPos = hitPos.m_121945_(hitFace);

            // If the chosen cell fails m_60795_, the search moves one more step along the hit
            // face; there is no further retry after this.
            if (!this.m_9236_().m_8055_(targetPos).m_60795_()) targetPos = targetPos.m_121945_(hitFace);

            // A slime is summoned only if the cell passes m_60795_ or has a fluid state whose
            // m_76178_ is false. The slime is placed at targetPos.m_7495_(), while the game event
            // and sound use targetPos. In the other case the projectile is still discarded, and
            // only the sound plays.
            if (this.m_9236_().m_8055_(targetPos).m_60795_() || !this.m_9236_().m_6425_(targetPos).m_76178_()) {
                spawnMinions(this.m_9236_(), targetPos.m_7495_(), null);
                spawnVFX(targetPos);
            } else {
                this.m_9236_().m_5594_(null, targetPos, SoundEvents.f_12388_, SoundSource.PLAYERS, 0.4f, 0.8f);
            }
            this.m_146870_();
        }
    }

    private void spawnMinions(Level level, BlockPos pos, @Nullable Entity target) {
        // Both guards return without summoning: the level must be a ServerLevel, and m_19749_()
        // must be a Player.
        if (!(level instanceof ServerLevel serverLevel)) return;
        if (!(this.m_19749_() instanceof Player player)) return;

        // If m_20615_ returns null, the method ends and nothing is summoned.
        LargePotionSlimeEntity potionSlimeEntity = ModEntities.POTION_SLIME_LARGE.get().m_20615_(serverLevel);
        if (potionSlimeEntity == null) return;

        potionSlimeEntity.setPotion(this.getPotion());
        // The thrower found above is passed as the owner argument.
        SummonMethods.summonMinion(level, pos, potionSlimeEntity, this.getPotionDuration() + 3 * 20, false, player);

        // The target is set only after summoning, only for a LivingEntity that shouldTarget
        // accepts; block hits pass null, so no target is set for them.
        if (target instanceof LivingEntity livingTarget && shouldTarget(target)) {
            potionSlimeEntity.m_6710_(livingTarget);
        }
    }

    /**
     * A null target is refused, and a missing m_19749_() accepts anything. With a Player as
     * m_19749_(), it refuses the player itself, any TamableAnimal for which m_21830_(player)
     * holds, and anything for which m_7307_(owner) is true. Any other kind of m_19749_() accepts.
     */
    private boolean shouldTarget(Entity target) {
        Entity owner = this.m_19749_();
        if (target == null) return false;
        if (owner == null) return true;

        if (owner instanceof Player player) {
            if (target == owner) return false;

            if (target instanceof TamableAnimal tamable) {
                if (tamable.m_21830_(player)) return false;
            }

            return !target.m_7307_(owner);
        }

        return true;
    }

    /**
     * Emits the f_157810_ game event, sourced from this projectile, and plays one sound at pos; no
     * particles are spawned here.
     */
    private void spawnVFX(BlockPos pos) {
        this.m_9236_().m_142346_(this, GameEvent.f_157810_, pos);
        this.m_9236_().m_5594_(null, pos, SoundEvents.f_12436_, SoundSource.PLAYERS, 0.3f, 0.8f);
    }
}

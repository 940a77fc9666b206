/*
 * Defines a thrown slime potion that carries a Potion and, on hitting something on the server
 * side, summons a PotionSlimeEntity for the throwing player. The potion is set through setPotion,
 * kept across saves under the "Potion" key, and read by spawnMinions and getPotionDuration at
 * summon time. An entity hit summons at the projectile's own position and may aim the slime at the
 * struck entity, while a block hit first looks for a free cell beside the hit face. Both paths
 * call spawnVFX and then m_146870_.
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

public class SlimePotionProjectileEntity extends ThrowableItemProjectile {
    public SlimePotionProjectileEntity(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public SlimePotionProjectileEntity(Level pLevel) {
        super(ModEntities.SLIME_POTION.get(), pLevel);
    }

    public SlimePotionProjectileEntity(Level level, LivingEntity shooter) {
        super(ModEntities.SLIME_POTION.get(), shooter, level);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.SLIME_POTION.get();
    }

    /**
     * Defaults to Potions.f_43598_, which getPotionDuration treats the same as null.
     */
    private Potion potion = Potions.f_43598_;

    public void setPotion(Potion potion) {
        this.potion = potion;
    }

    public Potion getPotion() {
        return potion;
    }

    /**
     * Yields 500 for null or f_43598_, 500 when m_43491_ holds, and 1800 for an empty effect list.
     * Otherwise it returns the m_19557_ of the first effect only, so effects of 3600 and 200 give
     * 3600.
     */
    public int getPotionDuration() {
        if (potion == null || potion == Potions.f_43598_) {
            return 500;
        }
        if (potion.m_43491_()) {
            return 500;
        }
        List<MobEffectInstance> effects = potion.m_43488_();
        if (effects.isEmpty()) {
            return 1800;
        }
        MobEffectInstance effect = effects.get(0);
        return effect.m_19557_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Stores the registry id as text so that m_7378_ can rebuild it with new ResourceLocation
        // and look it up in the same registry.
        tag.m_128359_("Potion", BuiltInRegistries.f_256980_.m_7981_(potion).toString());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // 8 is the string tag type
        if (tag.m_128425_("Potion", 8)) {
            // A missing key leaves the field as it was, which is the f_43598_ default on a fresh
            // entity.
            potion = BuiltInRegistries.f_256980_.m_7745_(
                    new ResourceLocation(tag.m_128461_("Potion")));
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!this.m_9236_().f_46443_) {
            Entity target = result.m_82443_();
            // Only this path passes a target. The slime appears at the projectile's block
            // position, not at the target's.
            BlockPos pos = this.m_20183_();
            spawnMinions(this.m_9236_(), pos, target);
            spawnVFX(pos);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.m_9236_().f_46443_) {
            BlockPos hitPos = result.m_82425_();
            Direction face = result.m_82434_();

            // The cell is tried as hitPos if its m_60812_ shape passes m_83281_, otherwise as
            // hitPos.m_121945_(face). If that cell fails m_60795_, it moves one more
            // m_121945_(face) step, so there are at most two steps.
            BlockState hitState = this.m_9236_().m_8055_(hitPos);
            BlockPos spawnPos;

            if (hitState.m_60812_(this.m_9236_(), hitPos).m_83281_()) {
                spawnPos = hitPos;
            } else {
                spawnPos = hitPos.m_121945_(face);
            }
            if (!this.m_9236_().m_8055_(spawnPos).m_60795_()) {
                spawnPos = spawnPos.m_121945_(face);
            }

            // A final cell that is neither m_60795_ nor holds a fluid (a solid one) only plays a
            // sound and spawns nothing. The projectile is discarded either way.
            if (this.m_9236_().m_8055_(spawnPos).m_60795_() || !this.m_9236_().m_6425_(spawnPos).m_76178_()) {
                spawnMinions(this.m_9236_(), spawnPos.m_7495_(), null);
                spawnVFX(spawnPos);
            } else {
                this.m_9236_().m_5594_(null, spawnPos, SoundEvents.f_12470_, SoundSource.PLAYERS, 0.4f, 0.8f);
            }

            this.m_146870_();
        }
    }

    /**
     * Summons only on a ServerLevel whose m_19749_() is a Player, and only if m_20615_ returns
     * non-null. The duration passed is getPotionDuration() + 60, for example 1800 + 60 = 1860 for
     * a potion with no effects.
     */
    private void spawnMinions(Level level, BlockPos pos, @Nullable Entity target) {
        if (level instanceof ServerLevel serverLevel) {
            if (this.m_19749_() instanceof Player player) {
                PotionSlimeEntity entity = ModEntities.POTION_SLIME.get().m_20615_(serverLevel);
                if (entity == null) return;

                entity.setPotion(this.getPotion());
                SummonMethods.summonMinion(level, pos, entity, this.getPotionDuration() + 60, false, player);

                if (target instanceof LivingEntity livingTarget) {
                    if (shouldTarget(target)) {
                        entity.m_6710_(livingTarget);
                    }
                }
            }
        }
    }

    /**
     * Rejects a null target. For a Player owner it also rejects the owner itself, an animal
     * passing m_21830_ for that player, and any target whose m_7307_ check with the owner holds.
     * Every other case returns true.
     */
    private boolean shouldTarget(Entity target) {
        Entity owner = this.m_19749_();

        if (target == null) return false;
        if (owner == null) return true;

        if (owner instanceof Player player) {
            if (target == owner) return false;
            if (target instanceof TamableAnimal tamable && tamable.m_21830_(player)) return false;
            if (target.m_7307_(owner)) return false;

            return true;
        }

        return true;
    }

    private void spawnVFX(BlockPos pos) {
        this.m_9236_().m_142346_(this, GameEvent.f_157810_, pos);
        this.m_9236_().m_5594_(null, pos, SoundEvents.f_12436_, SoundSource.PLAYERS, 0.3f, 0.8f);
    }
}

/*
 * Handles the large slime potion item. It either throws a LargeSlimePotionProjectileEntity or,
 * while m_6047_() holds for the player, summons a LargePotionSlimeEntity onto the block being
 * looked at. Both paths read the potion from the stack through PotionUtils and pass it on, and
 * getPotionDuration turns that potion into the summon length. Each successful use removes one item
 * and sets a cooldown of 20, unless the player's m_150110_().f_35937_ is set. Static helpers build
 * stacks of this item that carry a potion or an effect list.
 */
package net.taldarel.potion_slimes.item.custom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.entity.custom.LargePotionSlimeEntity;
import net.taldarel.potion_slimes.entity.custom.LargeSlimePotionProjectileEntity;
import net.taldarel.potion_slimes.item.ModItems;
import net.taldarel.potion_slimes.junkyard_lib.entity.method.SummonMethods;

public class LargeSlimePotionItem extends Item {
    public LargeSlimePotionItem(Item.Properties pProperties) {
        super(pProperties.m_41487_(1));
    }

    private List<MobEffectInstance> getCustomEffects(ItemStack stack) {
        return PotionUtils.m_43571_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The tooltip is built from fresh copies of each effect, keeping all six values, rather
        // than from the instances that m_43547_ returns.
        List<MobEffectInstance> effects = new ArrayList<>();
        for (MobEffectInstance effect : PotionUtils.m_43547_(stack)) {
            effects.add(new MobEffectInstance(
                    effect.m_19544_(),
                    effect.m_19557_(),
                    effect.m_19564_(),
                    effect.m_19571_(),
                    effect.m_19572_(),
                    effect.m_19575_()));
        }
        PotionUtils.m_257410_(effects, tooltip, 1);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // With f_43598_ the name is the plain m_5671_ key. Otherwise, for a key K, it is the
        // translation of "K.effect" with the potion's translated name as its argument.
        Potion potion = PotionUtils.m_43579_(stack);
        if (potion == Potions.f_43598_) {
            return Component.m_237115_(this.m_5671_(stack));
        } else {
            Component potionName = Component.m_237115_(potion.m_43492_("item.minecraft.potion.effect."));
            return Component.m_237110_(this.m_5671_(stack) + ".effect", potionName);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // This branch acts only off the client and only on a BLOCK hit whose chosen cell passes
        // m_60795_. A miss or a blocked cell uses nothing and falls through to the m_19092_
        // result.
        if (player.m_6047_()) {
            if (!level.f_46443_) {
                BlockHitResult hitResult = m_41435_(level, player, ClipContext.Fluid.NONE);

                if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                    BlockPos blockPos = hitResult.m_82425_();
                    Direction face = hitResult.m_82434_();

                    BlockState blockState = level.m_8055_(blockPos);
                    BlockPos spawnPos;

                    // Same cell rule as the thrown projectile but with no second step, so a
                    // neighbour that fails m_60795_ means nothing is summoned.
                    if (blockState.m_60812_(level, blockPos).m_83281_()) {
                        spawnPos = blockPos;
                    } else {
                        spawnPos = blockPos.m_121945_(face);
                    }

                    if (level.m_8055_(spawnPos).m_60795_()) {
                        spawnMinions(level, spawnPos, player, itemstack);
                        spawnVFX(level, spawnPos);

                        if (!player.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                            player.m_36335_().m_41524_(this, 20);
                        }

                        return InteractionResultHolder.m_19090_(itemstack);
                    }
                }
            }
        } else {
            // The throw path runs on both sides. The sound and m_36246_ run on each side, but the
            // entity is only created off the client.
            spawnProjectile(level, player, itemstack);
            player.m_36246_(Stats.f_12982_.m_12902_(this));

            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
                player.m_36335_().m_41524_(this, 20);
            }
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    /**
     * Builds the minion directly with its constructor and summons it at pos.m_7495_(). A first
     * effect with m_19557_ of 3600 gives a duration of 3660.
     */
    private void spawnMinions(Level level, BlockPos pos, Player player, ItemStack stack) {
        if (!(level instanceof ServerLevel)) { return; }

        Potion potion = PotionUtils.m_43579_(stack);
        LargePotionSlimeEntity minion = new LargePotionSlimeEntity(ModEntities.POTION_SLIME_LARGE.get(), level);
        minion.setPotion(potion);
        SummonMethods.summonMinion(level, pos.m_7495_(), minion, getPotionDuration(potion) + 60, false, player);
    }

    private void spawnProjectile(Level level, Player player, ItemStack stack) {
        // The pitch is 0.4 / (r * 0.4 + 0.8), where r comes from m_188501_. For example, r = 0
        // gives 0.5 and r = 0.5 gives 0.4.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(),
                player.m_20189_(), SoundEvents.f_12091_, SoundSource.NEUTRAL,
                0.5f, 0.4f / (level.m_213780_().m_188501_() * 0.4f + 0.8f));

        Potion potion = PotionUtils.m_43579_(stack);

        if (!level.f_46443_) {
            LargeSlimePotionProjectileEntity projectile = new LargeSlimePotionProjectileEntity(level, player);
            projectile.setPotion(potion);
            // The projectile receives both the Potion through setPotion and the stack through
            // m_37446_ before it is launched and added with m_7967_.
            projectile.m_37446_(stack);
            projectile.m_37251_(player, player.m_146909_(),
                    player.m_146908_(), 0.0f, 0.5f, 1.0f);
            level.m_7967_(projectile);
        }
    }

    private void spawnVFX(Level level, BlockPos pos) {
        level.m_5594_(null, pos, SoundEvents.f_12436_, SoundSource.PLAYERS, 0.3f, 0.8f);
    }

    /**
     * Matches the projectile's rule except that null or f_43598_ yields 300 here instead of 500.
     */
    public int getPotionDuration(Potion potion) {
        if (potion == null || potion == Potions.f_43598_) {
            return 300;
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

    /**
     * Both helpers create a new large slime potion stack, store the potion or the raw effect list
     * on it through PotionUtils, and return the stack that PotionUtils gives back.
     */
    public static ItemStack withEffect(Potion potion) {
        ItemStack stack = new ItemStack(ModItems.SLIME_POTION_LARGE.get());
        return PotionUtils.m_43549_(stack, potion);
    }

    public static ItemStack withEffects(Collection<MobEffectInstance> effects) {
        ItemStack stack = new ItemStack(ModItems.SLIME_POTION_LARGE.get());
        return PotionUtils.m_43552_(stack, effects);
    }
}

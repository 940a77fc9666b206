/*
 * Turns a stored potion into one of two uses: a thrown SlimePotionProjectileEntity, or, in the
 * m_6047_ branch, a PotionSlimeEntity minion placed at a raycast block position. The potion read
 * from the stack with PotionUtils.m_43579_ feeds the display name, the copied effect lines, the
 * projectile's potion, and the minion's potion and summon duration through getPotionDuration. Both
 * use paths call m_41774_(1) and set a cooldown of 20 only when the player's f_35937_ ability flag
 * is false. The static withEffect and withEffects factories build ModItems.SLIME_POTION stacks
 * with a potion or custom effects attached.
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
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;
import net.taldarel.potion_slimes.entity.custom.SlimePotionProjectileEntity;
import net.taldarel.potion_slimes.item.ModItems;
import net.taldarel.potion_slimes.junkyard_lib.entity.method.SummonMethods;

public class SlimePotionItem extends Item {
    public SlimePotionItem(Properties properties) {
        // The supplied properties always pass through m_41487_(1) before reaching Item, whatever
        // the caller set on them.
        super(properties.m_41487_(1));
    }
    private List<MobEffectInstance> getCustomEffects(ItemStack pStack) {
        return PotionUtils.m_43571_(pStack);
    }
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        List<MobEffectInstance> effects = new ArrayList<>();
        // Each effect from m_43547_ is rebuilt as a new MobEffectInstance from its six fields, so
        // the list given to m_257410_ holds new instances, not the stack's own.
        for (MobEffectInstance effect : PotionUtils.m_43547_(pStack)) effects.add(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_(), effect.m_19571_(), effect.m_19572_(), effect.m_19575_()));
        PotionUtils.m_257410_(effects, pTooltipComponents, 1.0F);

    }

    public Component m_7626_(ItemStack pStack) {
        Potion potion = PotionUtils.m_43579_(pStack);
        // For Potions.f_43598_ the name is the plain translation of m_5671_. Any other potion
        // gives the key m_5671_ + ".effect", with the potion's own translated name (prefix
        // "item.minecraft.potion.effect." via m_43492_) as its argument.
        if (potion == Potions.f_43598_) {
            return Component.m_237115_(this.m_5671_(pStack));
        } else {
            Component potionName = Component.m_237115_(potion.m_43492_("item.minecraft.potion.effect."));
            return Component.m_237110_(this.m_5671_(pStack) + ".effect", potionName);
        }
    }
    // Sneaking places a slime minion on the targeted block; otherwise the potion is thrown.
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Only the branch where m_6047_ is false plays the sound, spawns a projectile and records
        // the stat. The other branch acts only when f_46443_ is false and the raycast hits a
        // block.
        if(pPlayer.m_6047_()){
            if(!pLevel.f_46443_) {
                BlockHitResult blockHitResult = m_41435_(pLevel, pPlayer, ClipContext.Fluid.NONE);
                if (blockHitResult.m_6662_() == HitResult.Type.BLOCK) {
                    BlockPos blockPos = blockHitResult.m_82425_();
                    Direction blockFace = blockHitResult.m_82434_();
                    BlockState blockState = pLevel.m_8055_(blockPos);
                    BlockPos spawnPos;
                    // If the hit block's shape from m_60812_ reports m_83281_, the minion goes
                    // into that block's own position. Otherwise it goes one step out along the hit
                    // face, e.g. a hit on the top face of a block at y=64 gives y=65.
                    if(blockState.m_60812_(pLevel, blockPos).m_83281_()){
                        spawnPos = blockPos;
                    } else {
                        spawnPos = blockPos.m_121945_(blockFace);
                    }
                    // Placement and the stack change happen only when the chosen position passes
                    // m_60795_. If that fails, or the raycast misses, nothing is consumed and
                    // control falls through to the shared return below.
                    if(pLevel.m_8055_(spawnPos).m_60795_()){
                        spawnMinions(pLevel, spawnPos, pPlayer, itemstack);
                        spawnVFX(pLevel, spawnPos);
                        if (!pPlayer.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                            pPlayer.m_36335_().m_41524_(this, 20);
                        }
                        return InteractionResultHolder.m_19090_(itemstack);
                    }
                }
            }
        }
        else {
            spawnProjectile(pLevel, pPlayer, itemstack);
            pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
            if (!pPlayer.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
                pPlayer.m_36335_().m_41524_(this, 20);
            }
        }
        // Reached by the throw path and by every failed placement; the second argument is the
        // level's m_5776_ value.
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }
    private void spawnMinions(Level pLevel, BlockPos blockPos, Player pPlayer, ItemStack itemStack){
        // Returns early on any non-ServerLevel, a second guard besides the caller's f_46443_
        // check.
        if (!(pLevel instanceof ServerLevel)) return;
        Potion potion = PotionUtils.m_43579_(itemStack);
        PotionSlimeEntity minion = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), pLevel);
        minion.setPotion(potion);
        // The minion is summoned at blockPos.m_7495_() with the potion duration plus 60. For
        // example, a potion with no effects gives 1800 + 60 = 1860, and f_43598_ gives 300 + 60 =
        // 360.
        SummonMethods.summonMinion(pLevel, blockPos.m_7495_(), minion, getPotionDuration(potion)+60, false, pPlayer);

    }
    private void spawnProjectile(Level pLevel, Player pPlayer, ItemStack itemStack) {
        // The sound plays at the player's position on every call, before the f_46443_ check. Its
        // pitch is 0.4F divided by a term scaled from m_188501_.
        pLevel.m_6263_(null,
                pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                SoundEvents.f_12437_, SoundSource.NEUTRAL,
                0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));
        Potion potion = PotionUtils.m_43579_(itemStack);

        // The entity is created and added only when f_46443_ is false. It carries the potion and
        // the stack (via m_37446_), and is launched with m_37251_ using the player's m_146909_ and
        // m_146908_ angles and the values 0.0F, 0.5F, 1.0F.
        if (!pLevel.f_46443_) {
            SlimePotionProjectileEntity slimePotionEntity = new SlimePotionProjectileEntity(pLevel, pPlayer);
            slimePotionEntity.setPotion(potion);
            slimePotionEntity.m_37446_(itemStack);
            slimePotionEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 0.5F, 1.0F);
            pLevel.m_7967_(slimePotionEntity);
        }
    }
    private void spawnVFX(Level pLevel, BlockPos blockPos){
        pLevel.m_5594_(null, blockPos, SoundEvents.f_12436_, SoundSource.PLAYERS, 0.3F, 0.8F);
    }
    /**
     * Checks run in order: null or f_43598_ gives 300, m_43491_ true gives 500, and no effects
     * gives 1800. Otherwise only the first effect's m_19557_ counts and any later effects are
     * ignored.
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
        MobEffectInstance basicEffect = effects.get(0);
        return basicEffect.m_19557_();
    }
    /**
     * Attaches the potion through PotionUtils.m_43549_ to a fresh ModItems.SLIME_POTION stack;
     * withEffects does the same with custom effects via m_43552_.
     */
    public static ItemStack withEffect(Potion potion) {
        ItemStack itemStack = new ItemStack(ModItems.SLIME_POTION.get());
        return PotionUtils.m_43549_(itemStack, potion);
    }

    public static ItemStack withEffects(Collection<MobEffectInstance> customEffects) {
        ItemStack itemStack = new ItemStack(ModItems.SLIME_POTION.get());
        return PotionUtils.m_43552_(itemStack, customEffects);
    }

}

/*
 * Places a prepared entity at a block position and adds it to the level. It does nothing when
 * level.f_46443_ is set or the entity is null, which is the same server-side-only guard
 * UtilMethods uses. Every method sets position and any ownership before the final m_7967_ call, so
 * the entity enters the level already configured.
 */
package net.taldarel.potion_slimes.junkyard_lib.entity.method;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.taldarel.potion_slimes.junkyard_lib.entity.MinionEntity;

public class SummonMethods {

    public static void summonEntity(Level level, BlockPos summonPos, LivingEntity entityToSummon) {
        if (!level.f_46443_ && entityToSummon != null) {
            // Each block coordinate gets 0.5, 1 and 0.5 added, with both angles zero.
            entityToSummon.m_7678_(summonPos.m_123341_() + 0.5, summonPos.m_123342_() + 1, summonPos.m_123343_() + 0.5, 0, 0);
            level.m_7967_(entityToSummon);
        }
    }

    public static void summonTamedAnimal(Level level, BlockPos pos, TamableAnimal entityToSummon, Player player) {
        if (!level.f_46443_ && entityToSummon != null) {
            entityToSummon.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 0, 0);
            entityToSummon.m_7105_(true);
            // player must not be null here; unlike the owner in summonMinion, it is dereferenced
            // without a check.
            entityToSummon.m_21816_(player.m_20148_());
            level.m_7967_(entityToSummon);
        }
    }

    public static void summonMinion(Level level, BlockPos pos, MinionEntity entityToSummon, int lifespan, boolean immuneToLifespan, @Nullable LivingEntity owner) {
        if (!level.f_46443_ && entityToSummon != null) {
            // The lifespan is applied before positioning, and the immuneToLifespan flag is passed
            // along as given.
            entityToSummon.setLifespan(lifespan, immuneToLifespan);

            entityToSummon.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 0, 0);

            // With a null owner, neither m_7105_ nor m_21816_ is called.
            if (owner != null) {
                entityToSummon.m_7105_(true);
                entityToSummon.m_21816_(owner.m_20148_());
            }

            level.m_7967_(entityToSummon);
        }
    }
}

/*
 * Checks how a potion slime's life ends and what survives a save and reload. A killed slime must
 * split after exactly twenty ticks into small slimes that carry its potion, lifespan, target and
 * owner. A summoned minion must vanish when its lifespan runs out unless it is marked immune.
 * Saved NBT must reload unchanged, and loading an empty tag must not reset anything. Synced entity
 * data must carry the potion from the server to the client, while a potion set on the client stays
 * out of that data.
 */
package net.taldarel.potion_slimes.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.taldarel.potion_slimes.TestWorld;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.junkyard_lib.entity.method.SummonMethods;
import net.taldarel.potion_slimes.junkyard_lib.util.UtilMethods;

class SlimeEndTest {

    @Test
    void twentyTicksAfterDeathASlimeSplitsIntoSmallerOnesOfItsOwner() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player owner = TestWorld.player(level, 6.5, 6.5, 0, ItemStack.f_41583_);
        Player target = TestWorld.player(level, -9.5, -9.5, 0, ItemStack.f_41583_);
        PotionSlimeEntity slime = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), level);
        slime.setPotion(Potions.POISON);
        // Summoned as a minion with a lifespan of 500, not immune, and owned by the first player;
        // the children checked below must inherit each of these.
        SummonMethods.summonMinion(level, new BlockPos(0, 64, 0), slime, 500, false, owner);
        slime.m_6710_(target);
        LargePotionSlimeEntity large = TestWorld.slime(level, ModEntities.POTION_SLIME_LARGE.get(), Potions.SWIFTNESS, -4.5, 0.5);
        SmallPotionSlimeEntity small = TestWorld.slime(level, ModEntities.POTION_SLIME_SMALL.get(), Potions.SWIFTNESS, 4.5, 0.5);
        // All three die in the same tick, so the 19 + 1 tick check below measures the delay for
        // every size at once.
        for (PotionSlimeEntity dying : List.of(slime, large, small)) UtilMethods.damageEntity(dying, DamageTypes.GENERIC, 100);

        TestWorld.tick(level, 19);
        // The killed small slime is not counted either, so an empty list means nothing has split
        // yet.
        assertTrue(TestWorld.all(level, SmallPotionSlimeEntity.class).isEmpty());
        TestWorld.tick(level, 1);

        List<SmallPotionSlimeEntity> split = TestWorld.all(level, SmallPotionSlimeEntity.class);
        // Every one of the four is checked for poison and the owner, so all four come from the
        // first slime.
        assertEquals(4, split.size());
        for (SmallPotionSlimeEntity child : split) {
            assertEquals("minecraft:poison", TestWorld.saved(child).m_128461_("Potion"));
            assertEquals(500, TestWorld.saved(child).m_128451_("Lifespan"));
            assertSame(target, child.m_5448_());
            assertTrue(child.m_21824_() && child.m_21830_(owner));
            // Each child appears one block above the position where its parent was summoned.
            assertEquals(new BlockPos(0, 65, 0), child.m_20183_());
        }
        assertEquals(2, TestWorld.all(level, PotionSlimeEntity.class).size());
        assertTrue(level.particles.stream().anyMatch(burst -> burst.type() == ParticleTypes.f_123753_ && burst.count() == 10 && burst.y() > 65));
    }

    @Test
    void aMinionVanishesWhenItsLifespanRunsOutUnlessImmune() throws Exception {
        ServerLevel level = TestWorld.floor();
        PotionSlimeEntity mortal = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), level);
        PotionSlimeEntity immune = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), level);
        // Both get a lifespan of 5 and no owner; only the second call sets the immune flag.
        SummonMethods.summonMinion(level, new BlockPos(0, 64, 0), mortal, 5, false, null);
        SummonMethods.summonMinion(level, new BlockPos(3, 64, 0), immune, 5, true, null);

        // The slime is alive after 4 ticks and removed on the 5th, so it vanishes on the tick its
        // lifespan of 5 is used up.
        TestWorld.tick(level, 4);
        assertTrue(mortal.isAlive());
        TestWorld.tick(level, 1);

        assertTrue(mortal.isRemoved());
        assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == SoundEvents.f_12389_));
        assertEquals(3, level.particles.size());
        // Twenty more ticks make 25 in all, well past the immune slime's lifespan of 5.
        TestWorld.tick(level, 20);
        assertTrue(immune.isAlive());
    }

    @Test
    void savingAndLoadingKeepsThePotionAndLifespan() throws Exception {
        ServerLevel level = TestWorld.floor();
        PotionSlimeEntity slime = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.SWIFTNESS, 0.5, 0.5);
        slime.setLifespan(123, false);
        PotionSlimeEntity loaded = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), level);
        loaded.m_7378_(TestWorld.saved(slime));
        assertEquals(TestWorld.saved(slime).toString(), TestWorld.saved(loaded).toString());
        // Loading an empty tag must leave every value in place, so absent keys are skipped rather
        // than reset to defaults.
        loaded.m_7378_(new CompoundTag());
        assertEquals(TestWorld.saved(slime).toString(), TestWorld.saved(loaded).toString());

        SlimePotionProjectileEntity thrown = new SlimePotionProjectileEntity(level), thrownLoaded = new SlimePotionProjectileEntity(level);
        thrown.setPotion(Potions.POISON);
        thrownLoaded.m_7378_(TestWorld.saved(thrown));
        // The projectile follows the same rule: an empty tag keeps its poison.
        thrownLoaded.m_7378_(new CompoundTag());
        assertSame(Potions.POISON, thrownLoaded.getPotion());
    }

    @Test
    void thePotionReachesTheClientTwinAndAClientSetStaysLocal() throws Exception {
        ServerLevel level = TestWorld.floor();
        PotionSlimeEntity slime = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.POISON, 0.5, 0.5);
        Level client = new Level(true);
        PotionSlimeEntity twin = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), client);
        PotionSlimeEntity second = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), client);

        twin.getEntityData().assignValues(slime.getEntityData());
        assertSame(Potions.POISON, twin.potion);
        twin.setPotion(Potions.SWIFTNESS);
        // The twin's data still holds poison after its own setPotion, so a potion set on the
        // client changes only the local field.
        second.getEntityData().assignValues(twin.getEntityData());

        assertSame(Potions.SWIFTNESS, twin.potion);
        assertSame(Potions.POISON, second.potion);
    }
}

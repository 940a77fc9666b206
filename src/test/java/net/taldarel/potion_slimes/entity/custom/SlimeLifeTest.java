/*
 * Checks what a potion slime does while it is alive. On its first tick it gives itself its
 * potion's lasting effects, without shortening a speed effect it already has. Instant health and
 * harm instead change its maximum health and its attack. A wild slime targets and hurts the
 * nearest player, and a tame one leaves players alone. An owned slime hops toward a distant owner
 * and keeps still between hops, and leaping makes its hops higher.
 */
package net.taldarel.potion_slimes.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potions;
import net.taldarel.potion_slimes.TestWorld;
import net.taldarel.potion_slimes.entity.ModEntities;

class SlimeLifeTest {

    @Test
    void onItsFirstTickASlimeGivesItselfItsPotionsHelpfulEffects() throws Exception {
        ServerLevel level = TestWorld.floor();
        PotionSlimeEntity swift = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.SWIFTNESS, 0.5, 0.5);
        PotionSlimeEntity hidden = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.INVISIBILITY, 3.5, 0.5);
        PotionSlimeEntity healing = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.HEALING, 6.5, 0.5);
        PotionSlimeEntity turtle = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.f_43618_, -3.5, 0.5);
        PotionSlimeEntity strong = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.SWIFTNESS, -6.5, 0.5);
        // This slime already has speed at amplifier 2 for 50 ticks before its potion applies.
        strong.m_7292_(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 50, 2));

        TestWorld.tick(level, 1);

        MobEffectInstance speed = swift.m_21124_(MobEffects.MOVEMENT_SPEED);
        assertEquals(-1, speed.m_19557_());
        assertEquals(0, speed.m_19564_());
        assertFalse(speed.m_19572_());
        // Invisibility differs from swiftness in the m_19572_ flag: true here, false for the speed
        // effect.
        assertTrue(hidden.m_21124_(MobEffects.f_19609_).m_19572_());
        // An instant potion adds no lasting effect to the slime itself.
        assertTrue(healing.getActiveEffects().isEmpty());
        assertEquals(3, turtle.m_21124_(MobEffects.MOVEMENT_SLOWDOWN).m_19564_());
        assertEquals(2, turtle.m_21124_(MobEffects.DAMAGE_RESISTANCE).m_19564_());
        // A value of 49 after one tick shows the existing effect was kept and ticked down, not
        // replaced by the potion's own.
        assertEquals(49, strong.m_21124_(MobEffects.MOVEMENT_SPEED).m_19557_());
    }

    @Test
    void instantHealthRaisesMaxHealthAndInstantHarmTheAttack() throws Exception {
        ServerLevel level = TestWorld.floor();
        PotionSlimeEntity healing = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.HEALING, 0.5, 0.5);
        PotionSlimeEntity large = TestWorld.slime(level, ModEntities.POTION_SLIME_LARGE.get(), Potions.STRONG_HEALING, 4.5, 0.5);
        PotionSlimeEntity small = TestWorld.slime(level, ModEntities.POTION_SLIME_SMALL.get(), Potions.HEALING, -4.5, 0.5);
        PotionSlimeEntity harming = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.HARMING, 0.5, 4.5);

        // Healing raises the maximum to 10 at once, but health stays at 6 until the fourth tick.
        assertEquals(10, healing.getMaxHealth());
        assertEquals(6, healing.getHealth());
        // Worked: strong healing on the large type gives 12 + 8 = 20, while plain healing on the
        // small type gives only 6.
        assertEquals(12 + 8, large.getMaxHealth());
        assertEquals(6, small.getMaxHealth());
        // Harming shows here as 4, the same amount the far player loses in the next test.
        assertEquals(4, harming.m_21133_(Attributes.f_22281_));
        TestWorld.tick(level, 3);
        assertEquals(6, healing.getHealth());
        TestWorld.tick(level, 1);
        assertEquals(10, healing.getHealth());
        assertEquals(20, large.getHealth());
    }

    @Test
    void aWildSlimeAttacksTheNearestPlayerWithItsHarmfulEffects() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player player = TestWorld.player(level, 0.5, 2, 0, ItemStack.f_41583_);
        PotionSlimeEntity poison = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.POISON, 0.5, 0.5);
        Player far = TestWorld.player(level, 8.5, 2, 0, ItemStack.f_41583_);
        PotionSlimeEntity harming = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.HARMING, 8.5, 0.5);

        TestWorld.tick(level, 3);

        assertSame(player, poison.m_5448_());
        // The poison is expected near 900 - 2 = 898, with one tick of slack.
        assertEquals(900 - 2, player.m_21124_(MobEffects.POISON).m_19557_(), 1);
        assertEquals(20 - 2, player.getHealth());
        // Each player loses only the damage of the slime next to it: 2 from the poison slime and 4
        // from the harming one 8 away.
        assertEquals(20 - 4, far.getHealth());
        assertTrue(far.getActiveEffects().isEmpty());
        assertSame(far, harming.m_5448_());
    }

    @Test
    void turtleMasterKeepsItsEffectsAndATameSlimeIgnoresPlayers() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player player = TestWorld.player(level, 0.5, 2, 0, ItemStack.f_41583_);
        PotionSlimeEntity turtle = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.f_43618_, 0.5, 0.5);
        PotionSlimeEntity tame = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.POISON, -8.5, 0.5);
        tame.m_7105_(true);

        TestWorld.tick(level, 3);

        // The turtle slime still hits for 2, but none of its effects reach the player.
        assertEquals(20 - 2, player.getHealth());
        assertTrue(player.getActiveEffects().isEmpty());
        // The tame slime picks no target even though a player is in the level.
        assertNull(tame.m_5448_());
    }

    @Test
    void aSlimeHopsTowardAFarOwnerAndSitsStillBetweenHops() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player owner = TestWorld.player(level, 8.5, 0.5, 0, ItemStack.f_41583_);
        PotionSlimeEntity slime = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.f_43602_, 0.5, 0.5);
        slime.m_7105_(true);
        slime.m_21816_(owner.m_20148_());
        float highest = 0, mostSquish = 0, leastSquish = 0;
        for (int tick = 0; tick < 80; tick++) {
            // Grounded is read before the tick, so the check below applies only to ticks that both
            // start and end on the ground.
            boolean grounded = slime.m_20096_();
            level.tick();
            highest = Math.max(highest, (float) slime.m_20186_());
            mostSquish = Math.max(mostSquish, slime.squish);
            leastSquish = Math.min(leastSquish, slime.squish);
            // Between hops the f_20902_ value must stay 0, so the slime sits still on the ground.
            if (grounded && slime.m_20096_()) assertEquals(0, slime.f_20902_);
        }
        assertTrue(slime.m_20185_() > 2.5, "moved toward the owner: " + slime.m_20185_());
        assertEquals(270, slime.m_146908_(), 1);
        // A plain hop must peak above 65.5 but stay under 67, the bound the leaping slime has to
        // pass.
        assertTrue(highest > 65.5 && highest < 67);
        assertTrue(mostSquish > 0 && leastSquish < 0);

        PotionSlimeEntity leaper = TestWorld.slime(level, ModEntities.POTION_SLIME.get(), Potions.LEAPING, -6.5, 0.5);
        highest = 0;
        for (int tick = 0; tick < 40; tick++) {
            level.tick();
            highest = Math.max(highest, (float) leaper.m_20186_());
        }
        assertTrue(highest > 67, "jump boost adds 0.8: " + highest);
    }
}

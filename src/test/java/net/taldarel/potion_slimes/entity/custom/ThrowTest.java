package net.taldarel.potion_slimes.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.taldarel.potion_slimes.TestWorld;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.item.ModItems;
import net.taldarel.potion_slimes.item.custom.LargeSlimePotionItem;
import net.taldarel.potion_slimes.item.custom.SlimePotionItem;

class ThrowTest {

    private static List<SoundEvent> sounds(Level level) {
        return level.sounds.stream().map(Level.Sound::sound).toList();
    }

    @Test
    void usingWithoutSneakingThrowsThePotionFromTheEyes() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player player = TestWorld.player(level, 0.5, 0.5, 0, SlimePotionItem.withEffect(Potions.SWIFTNESS));

        assertTrue(TestWorld.use(player).m_41619_());

        SlimePotionProjectileEntity thrown = TestWorld.all(level, SlimePotionProjectileEntity.class).get(0);
        assertSame(Potions.SWIFTNESS, thrown.getPotion());
        assertSame(player, thrown.m_19749_());
        assertEquals(0.5, thrown.m_20184_().f_82481_, 1e-6);
        assertEquals(List.of(SoundEvents.f_12437_), sounds(level));
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(ModItems.SLIME_POTION.get())));
        assertTrue(player.m_36335_().isOnCooldown(ModItems.SLIME_POTION.get()));

        // A second use, on a client level and with the large potion, must still play a sound and
        // count the stat, but it adds no projectile.
        Level client = new Level(true);
        Player onClient = new Player(client);
        onClient.setItemInHand(InteractionHand.MAIN_HAND, LargeSlimePotionItem.withEffect(Potions.SWIFTNESS));
        TestWorld.use(onClient);
        assertEquals(List.of(SoundEvents.f_12091_), sounds(client));
        assertEquals(1, onClient.stats.get(Stats.f_12982_.m_12902_(ModItems.SLIME_POTION_LARGE.get())));
        assertTrue(client.getEntities().isEmpty());
    }

    @Test
    void aLandedPotionSummonsItsSlimeForTheThrower() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player player = TestWorld.player(level, 0.5, 0.5, 0, SlimePotionItem.withEffect(Potions.SWIFTNESS));
        Player other = TestWorld.player(level, -4.5, 0.5, 0, LargeSlimePotionItem.withEffect(Potions.POISON));
        TestWorld.use(player);
        TestWorld.use(other);

        TestWorld.tick(level, 40);

        PotionSlimeEntity slime = TestWorld.all(level, PotionSlimeEntity.class).get(0);
        assertTrue(slime.m_21830_(player));
        assertEquals("minecraft:swiftness", TestWorld.saved(slime).m_128461_("Potion"));
        // Worked: 3600 + 60 - 40 = 3620. The summoned lifespan, less the up to 40 ticks it may
        // already have counted down, must stay above this.
        assertTrue(TestWorld.saved(slime).m_128451_("Lifespan") > 3600 + 60 - 40);
        // The slime ends up more than 3 along the third coordinate, carried there by the throw.
        assertTrue(slime.m_20189_() > 3);
        // The large potion from the other player gives a large slime owned by that player, not by
        // the first.
        assertTrue(TestWorld.all(level, LargePotionSlimeEntity.class).get(0).m_21830_(other));
        assertTrue(TestWorld.all(level, SlimePotionProjectileEntity.class).isEmpty());
        assertTrue(TestWorld.all(level, LargeSlimePotionProjectileEntity.class).isEmpty());
        assertTrue(sounds(level).contains(SoundEvents.f_12436_));
        assertEquals(GameEvent.f_157810_, level.gameEvents.get(0).event());
    }

    @Test
    void aCellFullOfWaterTakesTheSlimeButASolidOneIsRefusedWithTheOtherSound() throws Exception {
        ServerLevel level = TestWorld.floor();
        level.setBlock(new BlockPos(0, 65, 0), Blocks.WATER.defaultBlockState());
        level.setBlock(new BlockPos(0, 66, 0), Blocks.WATER.defaultBlockState());
        Player player = TestWorld.player(level, 5.5, 5.5, 0, ItemStack.f_41583_);
        SlimePotionProjectileEntity thrown = new SlimePotionProjectileEntity(level, player);
        // Starting at 67.5 and falling 0.5 per tick, the projectile reaches the water within the
        // 10 ticks and still summons a slime there.
        thrown.setPos(0.5, 67.5, 0.5);
        thrown.m_20334_(0, -0.5, 0);
        level.m_7967_(thrown);

        TestWorld.tick(level, 10);

        assertEquals(1, TestWorld.all(level, PotionSlimeEntity.class).size());
        assertTrue(thrown.isRemoved());

        level.setBlock(new BlockPos(0, 65, 0), Blocks.GRASS.defaultBlockState());
        level.setBlock(new BlockPos(0, 66, 0), Blocks.STONE.defaultBlockState());
        // A hit on the top face of the block at y 64, which now has grass at 65 and stone at 66,
        // is passed straight to both projectile types.
        BlockHitResult top = new BlockHitResult(Direction.UP, new BlockPos(0, 64, 0), false);
        new SlimePotionProjectileEntity(level, player).m_8060_(top);
        new LargeSlimePotionProjectileEntity(level, player).m_8060_(top);
        // Only the slime from the water landing remains; neither refused hit summons anything.
        assertEquals(1, TestWorld.all(level, PotionSlimeEntity.class).size());
        assertTrue(TestWorld.all(level, LargePotionSlimeEntity.class).isEmpty());
        // Index 0 is skipped, leaving the sounds of the two refused hits in call order: the small
        // projectile's, then the large one's.
        assertEquals(List.of(SoundEvents.f_12470_, SoundEvents.f_12388_), sounds(level).subList(1, 3));
    }

    @Test
    void aHitEntityIsTargetedUnlessItIsTheThrowerOrTheThrowersOwn() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player thrower = TestWorld.player(level, 0.5, 0.5, 0, SlimePotionItem.withEffect(Potions.POISON));
        Player stranger = TestWorld.player(level, 0.5, 3.5, 0, ItemStack.f_41583_);
        TestWorld.use(thrower);
        TestWorld.tick(level, 10);
        // Thrown toward a stranger 3 away along the second coordinate, the summoned slime targets
        // that stranger.
        assertSame(stranger, TestWorld.all(level, PotionSlimeEntity.class).get(0).m_5448_());

        PotionSlimeEntity minion = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), level);
        minion.m_7105_(true);
        minion.m_21816_(thrower.m_20148_());
        level.m_7967_(minion);
        SlimePotionProjectileEntity thrown = new SlimePotionProjectileEntity(level, thrower);
        // These hits are passed in directly: first on the thrower's own tame minion, then on the
        // thrower.
        thrown.m_5790_(new EntityHitResult(minion));
        thrown.m_5790_(new EntityHitResult(thrower));
        // Index 0 is the first summon and 1 is the minion, so 2 and 3 are the slimes from the two
        // direct hits.
        List<PotionSlimeEntity> summoned = TestWorld.all(level, PotionSlimeEntity.class).subList(2, 4);
        summoned.forEach(slime -> assertNull(slime.m_5448_()));
    }

    @Test
    void aPotionThrownByANonPlayerSummonsNothing() throws Exception {
        ServerLevel level = TestWorld.floor();
        PotionSlimeEntity shooter = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), level);
        shooter.m_7678_(0.5, 65, 0.5, 0, 0);
        // The thrower here is a slime, so the projectile has an owner, but not a player.
        LargeSlimePotionProjectileEntity thrown = new LargeSlimePotionProjectileEntity(level, shooter);
        thrown.m_20334_(0, 0, 0.5);
        level.m_7967_(thrown);

        TestWorld.tick(level, 40);

        // The projectile is used up on landing even though nothing is summoned.
        assertTrue(thrown.isRemoved());
        assertTrue(TestWorld.all(level, LargePotionSlimeEntity.class).isEmpty());
    }
}

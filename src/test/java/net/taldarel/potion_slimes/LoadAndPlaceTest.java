/*
 * Tests that loading registers the mod's two items, five entity types and creative tab. Each slime
 * size must get its own value under f_22276_. Each placement test builds a fresh TestWorld floor,
 * adds a player at y 65 looking down with a potion, sets sneaking and uses it through
 * TestWorld.use. It then reads the placed slime from the level and its saved tag. The last test
 * covers placement refusing and the creative path.
 */
package net.taldarel.potion_slimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.entity.custom.LargePotionSlimeEntity;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;
import net.taldarel.potion_slimes.item.ModItems;
import net.taldarel.potion_slimes.item.custom.LargeSlimePotionItem;
import net.taldarel.potion_slimes.item.custom.SlimePotionItem;

class LoadAndPlaceTest {

    @Test
    void loadingRegistersTheContentAndTheSlimesAttributes() throws Exception {
        TestWorld.floor();
        for (String item : List.of("slime_potion", "slime_potion_large")) {
            assertTrue(BuiltInRegistries.ITEM.m_7745_(new ResourceLocation("potion_slimes", item)) != null, item);
        }
        for (String type : List.of("potion_slime", "potion_slime_small", "potion_slime_large", "slime_potion_projectile", "slime_potion_large_projectile")) {
            assertTrue(BuiltInRegistries.ENTITY_TYPE.m_7745_(new ResourceLocation("potion_slimes", type)) != null, type);
        }
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(new ResourceLocation("potion_slimes", "slime_potions_tab")) != null);
        // These values come from the default attribute suppliers that registerAttributes fills,
        // one per entity type: 6, 2 and 12 for the normal, small and large slime.
        assertEquals(6.0, DefaultAttributes.SUPPLIERS.get(ModEntities.POTION_SLIME.get()).values().get(Attributes.f_22276_));
        assertEquals(2.0, DefaultAttributes.SUPPLIERS.get(ModEntities.POTION_SLIME_SMALL.get()).values().get(Attributes.f_22276_));
        assertEquals(12.0, DefaultAttributes.SUPPLIERS.get(ModEntities.POTION_SLIME_LARGE.get()).values().get(Attributes.f_22276_));
    }

    @Test
    void sneakingPlacesATamedSlimeOnTheFloorAndUsesThePotion() throws Exception {
        ServerLevel level = TestWorld.floor();
        // The player sits at (0.5, 65, 0.5) above the stone at y 64, and the slime is expected in
        // block (0, 65, 0), the air cell over that floor.
        Player player = TestWorld.player(level, 0.5, 0.5, 90, SlimePotionItem.withEffect(Potions.SWIFTNESS));
        player.setShiftKeyDown(true);

        ItemStack left = TestWorld.use(player);

        PotionSlimeEntity slime = TestWorld.all(level, PotionSlimeEntity.class).get(0);
        assertEquals(new BlockPos(0, 65, 0), slime.m_20183_());
        assertEquals("minecraft:swiftness", TestWorld.saved(slime).m_128461_("Potion"));
        // Each expected lifespan is a base plus 60. It is 3600 + 60 = 3660 for swiftness on the
        // slime potion here, and 1800 + 60 = 1860 for the large potion of f_43602_ in the next
        // test.
        assertEquals(3600 + 60, TestWorld.saved(slime).m_128451_("Lifespan"));
        assertTrue(slime.m_21824_() && slime.m_21830_(player));
        // In survival the returned stack must satisfy m_41619_ and the item must be on cooldown.
        // The creative case below keeps a count of 1 and starts no cooldown.
        assertTrue(left.m_41619_());
        assertTrue(player.m_36335_().isOnCooldown(ModItems.SLIME_POTION.get()));
    }

    @Test
    void theLargePotionPlacesALargeSlime() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player player = TestWorld.player(level, 0.5, 0.5, 90, LargeSlimePotionItem.withEffect(Potions.f_43602_));
        player.setShiftKeyDown(true);

        TestWorld.use(player);

        LargePotionSlimeEntity slime = TestWorld.all(level, LargePotionSlimeEntity.class).get(0);
        assertEquals(1800 + 60, TestWorld.saved(slime).m_128451_("Lifespan"));
    }

    @Test
    void placingRefusesWithoutAnAirCellAndKeepsTheItemInCreative() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player flying = TestWorld.player(level, 0.5, 0.5, 90, SlimePotionItem.withEffect(Potions.SWIFTNESS));
        // The flying player is re-set from y 65 to y 80, away from the floor.
        flying.m_7678_(0.5, 80, 0.5, 0, 90);
        // Grass at (3, 65, 0) fills the cell above the floor where the second player at (3.5, 65,
        // 0.5) would place, so no air cell is free there.
        level.setBlock(new BlockPos(3, 65, 0), Blocks.GRASS.defaultBlockState());
        Player onGrass = TestWorld.player(level, 3.5, 0.5, 90, SlimePotionItem.withEffect(Potions.SWIFTNESS));
        for (Player player : List.of(flying, onGrass)) {
            player.setShiftKeyDown(true);
            // Each refusal returns the stack still at count 1, and the check after the loop finds
            // no slime placed.
            assertEquals(1, TestWorld.use(player).getCount());
        }
        assertTrue(TestWorld.all(level, PotionSlimeEntity.class).isEmpty());

        Player creative = TestWorld.player(level, -3.5, 0.5, 90, SlimePotionItem.withEffect(Potions.SWIFTNESS));
        creative.setShiftKeyDown(true);
        // Setting f_35937_ on m_150110_ gives the creative path: the slime is still placed, but
        // the stack keeps its count of 1 and no cooldown starts.
        creative.m_150110_().f_35937_ = true;
        assertEquals(1, TestWorld.use(creative).getCount());
        assertFalse(creative.m_36335_().isOnCooldown(ModItems.SLIME_POTION.get()));
        assertEquals(1, TestWorld.all(level, PotionSlimeEntity.class).size());
    }
}

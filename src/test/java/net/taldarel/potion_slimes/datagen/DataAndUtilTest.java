/*
 * Tests a full data run into a temporary directory and two ModItemModelProvider helpers. It also
 * tests the UtilMethods and SummonMethods helpers on a TestWorld level and on a Level built with
 * true. The data run must write exactly one file, the global loot modifier list, with no entries.
 * The helper tests compare the two levels: damage and summoning act only on the TestWorld level. A
 * modifier is added once, and only to an attribute the entity has.
 */
package net.taldarel.potion_slimes.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.FMLModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.potion_slimes.TestWorld;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;
import net.taldarel.potion_slimes.junkyard_lib.entity.method.SummonMethods;
import net.taldarel.potion_slimes.junkyard_lib.util.UtilMethods;

class DataAndUtilTest {

    @Test
    void aDataRunWritesTheEmptyGlobalLootModifierListAndTheHelpersWriteItemModels(@TempDir Path out) throws Exception {
        // runData writes into out, and the walk then lists every regular file relative to it, so
        // any file besides the loot modifier list fails the equality.
        FMLModLoader.runData(out);
        try (Stream<Path> files = Files.walk(out)) {
            assertEquals(List.of("data/forge/loot_modifiers/global_loot_modifiers.json"),
                    files.filter(Files::isRegularFile).map(file -> out.relativize(file).toString()).toList());
        }
        assertEquals("{\"replace\":false,\"entries\":[]}",
                JsonParser.parseString(Files.readString(out.resolve("data/forge/loot_modifiers/global_loot_modifiers.json"))).toString());

        // The provider gets null for the existing-file helper and is driven directly, outside any
        // data run; its files are read only after run().
        ModItemModelProvider models = new ModItemModelProvider(new PackOutput(out), null);
        RegistryObject<Block> stone = RegistryObject.create(new ResourceLocation("stone"), ForgeRegistries.BLOCKS);
        // evenSimplerBlockItem(stone) must give a model whose parent is potion_slimes:block/stone.
        // wallItem(grass, stone) must give grass the wall_inventory parent with the stone texture
        // under wall. Both use the potion_slimes namespace although stone and grass are minecraft
        // blocks.
        models.evenSimplerBlockItem(stone);
        models.wallItem(RegistryObject.create(new ResourceLocation("grass"), ForgeRegistries.BLOCKS), stone);
        models.run();
        assertEquals("{\"parent\":\"potion_slimes:block/stone\",\"textures\":{}}",
                JsonParser.parseString(Files.readString(out.resolve("assets/potion_slimes/models/item/stone.json"))).toString());
        assertEquals("{\"parent\":\"minecraft:block/wall_inventory\",\"textures\":{\"wall\":\"potion_slimes:block/stone\"}}",
                JsonParser.parseString(Files.readString(out.resolve("assets/potion_slimes/models/item/grass.json"))).toString());
    }

    @Test
    void damageHurtsOnTheServerOnlyAndModifiersApplyOnce() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player player = TestWorld.player(level, 0.5, 0.5, 0, ItemStack.f_41583_);
        Player client = new Player(new Level(true));
        // 5 damage takes the TestWorld player from 20 to 15, while the same call on the player in
        // the Level built with true leaves 20.
        UtilMethods.damageEntity(player, DamageTypes.GENERIC, 5);
        UtilMethods.damageEntity(client, DamageTypes.GENERIC, 5);
        assertEquals(15, player.getHealth());
        assertEquals(20, client.getHealth());

        AttributeModifier boost = new AttributeModifier(UUID.randomUUID(), "boost", 4, AttributeModifier.Operation.ADDITION);
        // The second apply of the same modifier changes nothing, so max health is 20 + 4 = 24, not
        // 28. Applying it to f_22277_, for which m_21051_ returns null, adds nothing and throws
        // nothing.
        UtilMethods.applyModifier(player, Attributes.f_22276_, boost);
        UtilMethods.applyModifier(player, Attributes.f_22276_, boost);
        UtilMethods.applyModifier(player, Attributes.f_22277_, boost);
        assertEquals(24, player.getMaxHealth());
        assertNull(player.m_21051_(Attributes.f_22277_));
        // Removal goes by the modifier's id and brings max health back to 20.
        UtilMethods.removeModifier(player, Attributes.f_22276_, boost.id());
        assertEquals(20, player.getMaxHealth());
    }

    @Test
    void summoningPlacesOnTheBlockCentreOnTheServerOnly() throws Exception {
        ServerLevel level = TestWorld.floor();
        Player player = TestWorld.player(level, 0.5, 0.5, 0, ItemStack.f_41583_);
        PotionSlimeEntity wild = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), level);
        PotionSlimeEntity tamed = new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), level);
        // Block (10, 64, -3) puts the wild slime at (10.5, 65.0, -2.5): x and z are moved to the
        // block centre, and y to one above the block.
        SummonMethods.summonEntity(level, new BlockPos(10, 64, -3), wild);
        SummonMethods.summonTamedAnimal(level, new BlockPos(-3, 64, 2), tamed, player);
        // A null entity is accepted without throwing and adds nothing, so the level ends with
        // three entities: the player and the two slimes.
        SummonMethods.summonEntity(level, BlockPos.containing(0, 64, 0), null);

        assertEquals(List.of(10.5, 65.0, -2.5), List.of(wild.m_20185_(), wild.m_20186_(), wild.m_20189_()));
        assertFalse(wild.m_21824_());
        assertTrue(tamed.m_21830_(player));
        assertEquals(3, level.getEntities().size());

        Level client = new Level(true);
        // On the Level built with true nothing is added, even for a tamed summon with an owner.
        SummonMethods.summonTamedAnimal(client, BlockPos.containing(0, 64, 0), new PotionSlimeEntity(ModEntities.POTION_SLIME.get(), client), player);
        assertTrue(client.getEntities().isEmpty());
    }
}

/*
 * Shared setup for the tests. floor() loads the mod and returns a new level with 625 stone blocks
 * at y 64, with x and z each from -12 to 12. player and slime add entities at y 65, just above
 * that floor. use drives the main-hand item, tick advances the level, all filters entities by
 * exact class, and saved writes an entity into a fresh tag. Every test that needs a level calls
 * floor() and so gets a new one.
 */
package net.taldarel.potion_slimes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLModLoader;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;

/** The loaded mod in a stand-in server level with a stone floor at y = 64. */
public final class TestWorld {

    public static ServerLevel floor() throws ReflectiveOperationException {
        FMLModLoader.load();
        ServerLevel level = new ServerLevel();
        for (int x = -12; x <= 12; x++) for (int z = -12; z <= 12; z++) level.setBlock(new BlockPos(x, 64, z), Blocks.STONE.defaultBlockState());
        return level;
    }

    /** A player standing at (x, 65, z), looking down by xRot degrees along +z, holding stack. */
    public static Player player(ServerLevel level, double x, double z, float xRot, ItemStack stack) {
        Player player = new Player(level);
        player.m_7678_(x, 65, z, 0, xRot);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        level.m_7967_(player);
        return player;
    }

    /** A wild slime of the given type and potion, added to the level at (x, 65, z). */
    public static <T extends PotionSlimeEntity> T slime(ServerLevel level, EntityType<T> type, Potion potion, double x, double z) {
        T slime = type.m_20615_(level);
        slime.setPotion(potion);
        slime.m_7678_(x, 65, z, 0, 0);
        level.m_7967_(slime);
        return slime;
    }

    public static ItemStack use(Player player) {
        // Returns only the stack part of the use result via object(), which tests check for count
        // and m_41619_.
        return player.m_21120_(InteractionHand.MAIN_HAND).use(player.m_9236_(), player, InteractionHand.MAIN_HAND).object();
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    public static <T extends Entity> List<T> all(Level level, Class<T> type) {
        // Classes are compared with ==, so subclasses are left out. all(level,
        // PotionSlimeEntity.class) returns no LargePotionSlimeEntity instances even if that class
        // extends PotionSlimeEntity.
        return level.getEntities().stream().filter(entity -> entity.getClass() == type).map(type::cast).toList();
    }

    public static CompoundTag saved(Entity entity) {
        // Each call writes into a new tag, so repeated calls never mix data from earlier saves.
        CompoundTag tag = new CompoundTag();
        entity.m_7380_(tag);
        return tag;
    }
}

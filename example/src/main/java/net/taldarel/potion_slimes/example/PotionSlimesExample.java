/*
 * Loads the mod and prints every item, entity type and creative tab registered under the
 * potion_slimes namespace. It then lays a stone floor and adds a player holding a slime potion of
 * swiftness, and prints the result of using it. After five level ticks, each entity in the level
 * is saved into a fresh tag. The printout gives its type id, the three values put after "at", the
 * saved tag and its active effects.
 */
package net.taldarel.potion_slimes.example;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLModLoader;
import net.taldarel.potion_slimes.item.custom.SlimePotionItem;

/** Loads the mod into the stand-in host and has a sneaking player place a slime potion of swiftness on a stone floor. */
public class PotionSlimesExample {

    /**
     * The mod is loaded before any registry is read, so the lists printOwn prints contain what
     * load registered.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        FMLModLoader.load();
        printOwn("item", BuiltInRegistries.ITEM);
        printOwn("entity type", BuiltInRegistries.ENTITY_TYPE);
        printOwn("creative tab", BuiltInRegistries.CREATIVE_MODE_TAB);

        ServerLevel level = new ServerLevel();
        // x and z each run from -8 to 8 inclusive, 17 values each, so 289 stone blocks fill layer
        // 64, the layer under the 65 used for the player.
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) level.setBlock(new BlockPos(x, 64, z), Blocks.STONE.defaultBlockState());
        Player player = new Player(level);
        player.m_7678_(0.5, 65, 0.5, 0, 45);
        level.m_7967_(player);
        player.setShiftKeyDown(true);
        player.setItemInHand(InteractionHand.MAIN_HAND, SlimePotionItem.withEffect(Potions.SWIFTNESS));
        System.out.println("player " + player.m_20148_() + " uses the potion: "
                + player.m_21120_(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND).result());

        // Five level ticks run before the listing, so what is printed is the state after them.
        for (int tick = 0; tick < 5; tick++) level.tick();
        for (Entity entity : level.getEntities()) {
            CompoundTag saved = new CompoundTag();
            entity.m_7380_(saved);
            // The cast to LivingEntity is applied to every entity in the level, so any entity that
            // is not living would throw ClassCastException here.
            System.out.printf("%s at (%.2f, %.2f, %.2f) %s effects %s%n", BuiltInRegistries.ENTITY_TYPE.m_7981_(entity.getType()),
                    entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), saved, ((LivingEntity) entity).getActiveEffects());
        }
    }

    /**
     * Maps each registry entry to its id through m_7981_ and keeps only ids whose namespace is
     * potion_slimes, so base-game entries never print; kind only labels the line.
     */
    private static <T> void printOwn(String kind, Registry<T> registry) {
        registry.m_123024_().map(registry::m_7981_).filter(id -> id.namespace().equals("potion_slimes"))
                .forEach(id -> System.out.println("registered " + kind + " " + id));
    }
}

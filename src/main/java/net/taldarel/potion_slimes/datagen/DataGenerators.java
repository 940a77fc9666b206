/*
 * Hooks the mod's providers into a data run through one generator, all writing through the same
 * PackOutput. Recipes, entity loot tables, advancements and the global loot modifier list go in
 * only when the run includes the server side. Item models go in only when it includes the client,
 * so a one-sided run skips the other providers. The advancement provider also takes the
 * lookup-provider future and the existing-file helper.
 */
package net.taldarel.potion_slimes.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.potion_slimes.datagen.loot.ModEntityLootTables;

/**
 * Adds the mod's data providers to a data run: server data, and the item models for the client.
 */
@Mod.EventBusSubscriber(modid = "potion_slimes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        // Set.of() names no required loot tables; the single sub-provider builds
        // ModEntityLootTables against the parameter set f_81415_.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModEntityLootTables::new, LootContextParamSets.f_81415_))));
        generator.addProvider(event.includeServer(), new ForgeAdvancementProvider(packOutput, lookupProvider,
                existingFileHelper, List.of(new ModAdvancementGenerator())));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModGlobalLootModifiersProvider(packOutput));
    }
}

/*
 * Plugs into Forge's advancement data generation through ForgeAdvancementProvider's generator
 * interface. generate passes nothing to the writer, so no advancement files are produced.
 */
package net.taldarel.potion_slimes.datagen;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;

public class ModAdvancementGenerator implements ForgeAdvancementProvider.AdvancementGenerator {

    @Override
    public void generate(HolderLookup.Provider registries, Consumer<Advancement> writer, ExistingFileHelper existingFileHelper) {

    }

}

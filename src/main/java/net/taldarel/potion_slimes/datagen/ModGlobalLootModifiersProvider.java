/*
 * Generates global loot modifiers under the "potion_slimes" namespace; start registers none, so
 * the provider writes no modifier entries.
 */
package net.taldarel.potion_slimes.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.GlobalLootModifierProvider;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {

	public ModGlobalLootModifiersProvider(PackOutput output) {
		super(output, "potion_slimes");
	}

	@Override
	protected void start() {
	}

}

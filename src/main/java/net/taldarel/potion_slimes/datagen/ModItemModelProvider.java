/*
 * Builds item models in the "potion_slimes" namespace during data generation. registerModels adds
 * none itself, and each helper builds one model from a registry entry's path.
 */
package net.taldarel.potion_slimes.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {

	public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
		super(output, "potion_slimes", existingFileHelper);
	}

	@Override
	protected void registerModels() {
	}

	/**
	 * Names the model after the item's path, with parent item/generated and layer0 at
	 * potion_slimes:item/<path>; for example, id potion_slimes:slime_potion gives texture
	 * potion_slimes:item/slime_potion.
	 */
	private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
		return withExistingParent(item.getId().m_135815_(),
				new ResourceLocation("item/generated")).texture("layer0",
				new ResourceLocation("potion_slimes","item/" + item.getId().m_135815_()));
	}

	public void evenSimplerBlockItem(RegistryObject<Block> block) {
		// The item model takes the block's own model, potion_slimes:block/<path>, as its parent
		// and adds no textures.
		this.withExistingParent("potion_slimes:" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
				modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
	}

	public void wallItem(RegistryObject<Block> block, RegistryObject<Block> baseblock) {
		// The parent is vanilla block/wall_inventory, and the "wall" texture is
		// potion_slimes:block/ plus the base block's path.
		this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
				mcLoc("block/wall_inventory"))
				.texture("wall", new ResourceLocation("potion_slimes",
						"block/" + ForgeRegistries.BLOCKS.getKey(baseblock.get()).m_135815_()));
	}

}

// Stand-in for Minecraft's BuiltInRegistries: the registries, by key; damage types live here too, where the game loads them as data.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Map<ResourceLocation, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    public static final Registry<Block> BLOCK = create("block", "air");
    /**
     * Unknown ids give null in this stub, unlike Minecraft, whose item registry falls back to air.
     */
    public static final Registry<Item> ITEM = create("item", null);
    public static final Registry<MobEffect> MOB_EFFECT = create("mob_effect", null);
    public static final Registry<Potion> f_256980_ = create("potion", "empty");
    /**
     * Unknown ids give null in this stub, unlike Minecraft, whose entity type registry falls back
     * to the pig.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = create("entity_type", null);
    public static final Registry<Enchantment> ENCHANTMENT = create("enchantment", null);
    public static final Registry<DamageType> DAMAGE_TYPE = create("damage_type", null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create("creative_mode_tab", null);

    private static <T> Registry<T> create(String name, String defaultPath) {
        Registry<T> registry = new Registry<>(defaultPath == null ? null : new ResourceLocation(defaultPath));
        REGISTRIES.put(new ResourceLocation(name), registry);
        return registry;
    }
}

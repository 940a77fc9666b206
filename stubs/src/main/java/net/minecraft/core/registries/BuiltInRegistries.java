// Stand-in for Minecraft's BuiltInRegistries: the registries, by key; damage types live here too, where the game loads them as data.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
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
    public static final Registry<Block> BLOCK = create(Registries.BLOCK, "air");
    public static final Registry<Item> ITEM = create(Registries.ITEM, null);
    public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT, null);
    public static final Registry<Potion> f_256980_ = create(Registries.POTION, "empty");
    public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE, null);
    public static final Registry<Enchantment> ENCHANTMENT = create(Registries.f_256762_, null);
    public static final Registry<DamageType> DAMAGE_TYPE = create(Registries.f_268580_, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.f_279569_, null);

    private static <T> Registry<T> create(ResourceKey<Registry<T>> key, String defaultPath) {
        Registry<T> registry = new Registry<>(defaultPath == null ? null : new ResourceLocation(defaultPath));
        REGISTRIES.put(key.location(), registry);
        return registry;
    }
}

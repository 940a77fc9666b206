// Stand-in for Minecraft's DamageTypes: the generic and mob-attack damage types, registered at bootstrap.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> GENERIC = register("generic", "generic");
    public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack", "mob");

    /**
     * Registers at class load; in the game damage types come from data packs.
     */
    private static ResourceKey<DamageType> register(String name, String msgId) {
        ResourceKey<DamageType> key = ResourceKey.create(Registries.f_268580_, new ResourceLocation(name));
        BuiltInRegistries.DAMAGE_TYPE.register(key.location(), new DamageType(msgId));
        return key;
    }
}

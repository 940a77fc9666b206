/*
 * Registers the mod's five entity types through one DeferredRegister under the "potion_slimes"
 * namespace: three slime classes in MobCategory.CREATURE and two projectile classes in
 * MobCategory.MISC. Each entry is a supplier, so no builder runs until the register is attached by
 * register(eventBus) and the registry event fires. Other code, such as the client renderer setup,
 * reads the types through the RegistryObject fields with get(), which only has a value after that
 * registration.
 */
package net.taldarel.potion_slimes.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.potion_slimes.entity.custom.LargePotionSlimeEntity;
import net.taldarel.potion_slimes.entity.custom.LargeSlimePotionProjectileEntity;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;
import net.taldarel.potion_slimes.entity.custom.SlimePotionProjectileEntity;
import net.taldarel.potion_slimes.entity.custom.SmallPotionSlimeEntity;

public class ModEntities {

    /**
     * Every RegistryObject below belongs to this register, so the whole group is created together
     * when it fires, and none of them exist before then.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "potion_slimes");

    /**
     * The three slime types differ only in class and in the two floats given to m_20699_: 1 here,
     * 0.5 for the small one and 2 for the large one. Each builder's m_20712_ gets the same string
     * as its registry name.
     */
    public static final RegistryObject<EntityType<PotionSlimeEntity>> POTION_SLIME = ENTITY_TYPES.register("potion_slime",
            () -> EntityType.Builder.m_20704_(PotionSlimeEntity::new, MobCategory.CREATURE)
                    .m_20699_(1f,1f)
                    .m_20712_("potion_slime"));

    public static final RegistryObject<EntityType<SmallPotionSlimeEntity>> POTION_SLIME_SMALL = ENTITY_TYPES.register("potion_slime_small",
            () -> EntityType.Builder.m_20704_(SmallPotionSlimeEntity::new, MobCategory.CREATURE)
                    .m_20699_(.5f,.5f)
                    .m_20712_("potion_slime_small"));

    public static final RegistryObject<EntityType<LargePotionSlimeEntity>> POTION_SLIME_LARGE = ENTITY_TYPES.register("potion_slime_large",
            () -> EntityType.Builder.m_20704_(LargePotionSlimeEntity::new, MobCategory.CREATURE)
                    .m_20699_(2f,2f)
                    .m_20712_("potion_slime_large"));

    /**
     * Both projectile types use MISC and the same 0.5 by 0.5 values, and they differ only in class
     * and name.
     */
    public static final RegistryObject<EntityType<SlimePotionProjectileEntity>> SLIME_POTION = ENTITY_TYPES.register("slime_potion_projectile",
            () -> EntityType.Builder.<SlimePotionProjectileEntity>m_20704_(SlimePotionProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(.5f,.5f)
                    .m_20712_("slime_potion_projectile"));

    public static final RegistryObject<EntityType<LargeSlimePotionProjectileEntity>> SLIME_POTION_LARGE = ENTITY_TYPES.register("slime_potion_large_projectile",
            () -> EntityType.Builder.<LargeSlimePotionProjectileEntity>m_20704_(LargeSlimePotionProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(.5f,.5f)
                    .m_20712_("slime_potion_large_projectile"));

    /**
     * Must be called with the mod event bus during setup; without it the suppliers never run and
     * every get() on these fields fails.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}

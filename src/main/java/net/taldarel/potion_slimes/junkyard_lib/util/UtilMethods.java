package net.taldarel.potion_slimes.junkyard_lib.util;

import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class UtilMethods {

    //Damages a target with the given damage type, server side only
    public static void damageEntity(LivingEntity target, ResourceKey<DamageType> damageType, float damageDealt) {
        //The "damageDealt" variable is the amount of half-hearts which you'd like the damage to be.
        if (target.m_9236_().f_46443_) return;

        // The damage type key is resolved against this level's registry, so the damage source
        // matches the target's level.
        Holder<DamageType> damageHolder = target.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(damageType);
        target.m_6469_(new DamageSource(damageHolder), damageDealt);
    }

    public static void applyModifier(LivingEntity livingEntity, Attribute attributeType, AttributeModifier attributeModifierInstance) {
        //This code works by:
        // 1.Getting the AttributeInstance of the AttributeType inputted(e.g MAX_HEALTH)
        // 2.IF It isn't already there, it applies the inputted AttributeModifierInstance to the inputted AttributeType

        AttributeInstance instance = livingEntity.m_21051_(attributeType);
        // A null instance means the entity lacks this attribute, so nothing happens. The presence
        // check keeps repeated calls harmless, since adding a modifier that is already applied
        // throws.
        if (instance != null && !instance.m_22109_(attributeModifierInstance)) {
            instance.m_22125_(attributeModifierInstance);
        }
    }

    public static void removeModifier(LivingEntity livingEntity, Attribute attributeType, UUID modifierId) {
        //This code does much the same as the method above, except this method is for removing the attribute modifier and not applying the modifier

        AttributeInstance instance = livingEntity.m_21051_(attributeType);
        // This does nothing for entities without the attribute.
        if (instance != null) {
            instance.m_22120_(modifierId);
        }
    }


}

// Stand-in for Minecraft's Bootstrap: fills the registries with the vanilla content before a mod loads.
package net.minecraft.server;

import java.util.List;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {

    public static void bootStrap() {
        // Reading one field of each holder class runs its static registration, in this order.
        List.of(Blocks.AIR, Items.f_42589_, MobEffects.f_19601_, Potions.f_43598_, DamageTypes.GENERIC, EntityType.PLAYER);
    }
}

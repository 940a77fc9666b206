/*
 * Entity loot sub-provider with no loot tables: m_246942_ has an empty body and
 * getKnownEntityTypes returns an empty stream, so it names no entity type at all.
 */
package net.taldarel.potion_slimes.datagen.loot;

import java.util.stream.Stream;

import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;

public class ModEntityLootTables extends EntityLootSubProvider {

    public ModEntityLootTables() {
        super(FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    public void m_246942_() {

    }

    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return Stream.of();
    }
}

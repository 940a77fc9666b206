// Stand-in for Minecraft's LootContextParamSets: the entity context.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81415_ = new LootContextParamSet();
}

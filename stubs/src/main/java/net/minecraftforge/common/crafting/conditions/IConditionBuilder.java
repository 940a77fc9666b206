// Stand-in for Forge's IConditionBuilder: the recipe-condition helpers, none of which the mod uses.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}

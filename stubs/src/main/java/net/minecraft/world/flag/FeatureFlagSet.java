// Stand-in for Minecraft's FeatureFlagSet: a set of enabled features, which the stand-in does not tell apart.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}

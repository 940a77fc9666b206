// Stand-in for Minecraft's Advancement: an id and its JSON form.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, JsonObject json) {
}

// Stand-in for Minecraft's GameEvent: a named event a level is told of.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
}

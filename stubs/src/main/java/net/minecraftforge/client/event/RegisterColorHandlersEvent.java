// Stand-in for Forge's RegisterColorHandlersEvent: registers item colours with the stand-in's Minecraft.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {

    public static class Item extends RegisterColorHandlersEvent {

        public void register(ItemColor color, ItemLike... items) {
            for (ItemLike item : items) Minecraft.m_91087_().itemColors.put(item.asItem(), color);
        }
    }
}

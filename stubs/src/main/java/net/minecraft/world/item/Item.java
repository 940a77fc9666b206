// Stand-in for Minecraft's Item: description id from its registry key, default name, tooltip and use, and the player's block trace.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Item implements ItemLike {

    public Item(Properties properties) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    public String m_5671_(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(this);
        return "item." + id.namespace() + "." + id.m_135815_();
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5671_(stack));
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    /**
     * The fluid mode is ignored here, and any non-air cell stops the walk, unlike Minecraft, which
     * clips against block outlines and also fluids for ANY.
     */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 look = Vec3.directionFromRotation(player.m_146909_(), player.m_146908_());
        BlockPos last = BlockPos.containing(player.m_20185_(), player.m_20188_(), player.m_20189_());
        for (double distance = 0; distance <= 5; distance += 0.05) {
            BlockPos cell = BlockPos.containing(player.m_20185_() + look.f_82479_ * distance,
                    player.m_20188_() + look.f_82480_ * distance, player.m_20189_() + look.f_82481_ * distance);
            if (!level.m_8055_(cell).m_60795_()) return new BlockHitResult(Direction.facing(cell, last), cell, false);
            last = cell;
        }
        return new BlockHitResult(Direction.UP, last, true);
    }

    public static class Properties {

        /**
         * The size is ignored in this stub, while Minecraft keeps it as the item's stack limit.
         */
        public Properties m_41487_(int maxStackSize) {
            return this;
        }
    }
}

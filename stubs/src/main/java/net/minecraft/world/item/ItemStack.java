// Stand-in for Minecraft's ItemStack: an item, a count and a tag.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    @Nullable
    private final Item item;
    private int count = 1;
    @Nullable
    private CompoundTag tag;

    public ItemStack(@Nullable ItemLike item) {
        this.item = item == null ? null : item.asItem();
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    /**
     * An empty stack gives null here, while Minecraft gives the air item.
     */
    public Item m_41720_() {
        return item;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public int getCount() {
        return count;
    }

    @Nullable
    public CompoundTag getTag() {
        return tag;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return item.m_7203_(level, player, hand);
    }
}

// Stand-in for Minecraft's ItemStack: an item and a count; an empty stack has no item.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Stacks carry no tag data or damage, so copies hold only the item and the count. Tag membership
 * is read from Items.TAGS rather than from the item's registry holder.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    @Nullable
    private final Item item;
    private int count;

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    @Nullable
    public Item m_41720_() {
        return m_41619_() ? null : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public int m_41741_() {
        return m_41619_() ? 64 : item.maxStackSize;
    }

    public ItemStack m_255036_(int count) {
        return m_41619_() ? f_41583_ : new ItemStack(item, count);
    }

    public ItemStack m_41777_() {
        return m_255036_(count);
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return !m_41619_() && Items.TAGS.getOrDefault(tag, Set.of()).contains(item);
    }

    /** Takes up to count off this stack and answers what was taken. */
    public ItemStack m_41620_(int count) {
        ItemStack taken = m_255036_(Math.min(count, m_41613_()));
        m_41769_(-taken.m_41613_());
        return taken;
    }

    public void m_41769_(int count) {
        if (this != f_41583_) this.count += count;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + (m_41619_() ? "air" : ForgeRegistries.ITEMS.getKey(item));
    }
}

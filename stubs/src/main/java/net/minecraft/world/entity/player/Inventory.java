// Stand-in for Minecraft's Inventory: 36 slots, the first 9 the hotbar, and the off-hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public ItemStack offhand = ItemStack.f_41583_;
    public int f_35977_;

    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    public ItemStack m_7407_(int slot, int count) {
        return count > 0 ? m_8020_(slot).m_41620_(count) : ItemStack.f_41583_;
    }

    /** Fills stacks of the same item up to their size, then empty slots; false when some is left over. */
    public boolean add(ItemStack stack) {
        for (ItemStack held : items) {
            if (!stack.m_41619_() && !held.m_41619_() && held.m_41720_() == stack.m_41720_())
                held.m_41769_(stack.m_41620_(held.m_41741_() - held.m_41613_()).m_41613_());
        }
        for (int slot = 0; slot < items.size() && !stack.m_41619_(); slot++) {
            if (items.get(slot).m_41619_()) items.set(slot, stack.m_41620_(stack.m_41741_()));
        }
        return stack.m_41619_();
    }
}

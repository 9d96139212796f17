// Stand-in for Minecraft's Slot: one inventory slot at a place on the screen.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    private final int slot;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Inventory container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public ItemStack m_7993_() {
        return container.m_8020_(slot);
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public void m_5852_(ItemStack stack) {
        container.setItem(slot, stack);
        m_6654_();
    }

    /** Both sides share one inventory, so there is nothing to mark for sending. */
    public void m_6654_() {
    }

    public int m_5866_(ItemStack stack) {
        return Math.min(64, stack.m_41741_());
    }

    public boolean m_6659_() {
        return true;
    }
}

// Stand-in for Minecraft's AbstractContainerMenu: slots, the carried stack and the game's plain clicks.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Clicks here move whole stacks only: PICKUP swaps regardless of button, QUICK_MOVE calls
 * quick-move once where the game repeats it, and every other click type does nothing. Merging
 * compares items alone, with no stack-tag check, and filling empty slots skips the mayPlace check
 * the game makes.
 */
public abstract class AbstractContainerMenu {
    @Nullable
    private final MenuType<?> menuType;
    public final int f_38840_;
    public final List<Slot> f_38839_ = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> getType() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /** PICKUP swaps the carried stack with the slot's, SWAP swaps the slot with hotbar slot button, QUICK_MOVE moves the slot's stack. */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = f_38839_.get(slotId);
        ItemStack stack = slot.m_7993_();
        switch (clickType) {
            case PICKUP -> {
                slot.m_5852_(carried);
                carried = stack;
            }
            case SWAP -> {
                Inventory inventory = player.m_150109_();
                slot.m_5852_(inventory.m_8020_(button));
                inventory.setItem(button, stack);
            }
            case QUICK_MOVE -> m_7648_(player, slotId);
            default -> {
            }
        }
    }

    public ItemStack m_142621_() {
        return carried;
    }

    /** Both sides share one inventory, so there are no changes to send. */
    public void m_38946_() {
    }

    public boolean m_5622_(Slot slot) {
        return true;
    }

    public static boolean m_38899_(@Nullable Slot slot, ItemStack stack, boolean sizeMatters) {
        if (slot == null || !slot.m_6657_()) return true;
        ItemStack held = slot.m_7993_();
        return held.m_41720_() == stack.m_41720_()
                && held.m_41613_() + (sizeMatters ? 0 : stack.m_41613_()) <= stack.m_41741_();
    }

    public static int m_278794_(Set<Slot> slots, int type, ItemStack stack) {
        return switch (type) {
            case 0 -> stack.m_41613_() / slots.size();
            case 1 -> 1;
            default -> stack.m_41741_();
        };
    }

    /** Moves the stack into slots from (inclusive) to to (exclusive): onto stacks of the same item first, then into empty slots. */
    protected boolean m_38903_(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        for (boolean merge : new boolean[]{true, false}) {
            for (int i = 0; i < to - from && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? to - 1 - i : from + i);
                ItemStack held = slot.m_7993_();
                if (merge ? held.m_41619_() || held.m_41720_() != stack.m_41720_() : !held.m_41619_()) continue;
                int room = Math.min(slot.m_5866_(stack), stack.m_41741_()) - held.m_41613_();
                if (room <= 0) continue;
                if (merge) held.m_41769_(stack.m_41620_(room).m_41613_());
                else slot.m_5852_(stack.m_41620_(room));
                slot.m_6654_();
                moved = true;
            }
        }
        return moved;
    }
}

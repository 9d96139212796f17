package com.ixremex.fcb.content.gui.menu;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the mod's menus: the menu's own slots come first, the player's slots after them.
 */
public abstract class FCBAbstractContainerMenu extends AbstractContainerMenu {
    private final MenuContext ctx;
    /**
     * Number of the menu's own slots, placed before the player's.
     */
    protected int ownSlotCount;

    protected FCBAbstractContainerMenu(@NotNull MenuContext ctx) {
        super(ctx.type(), ctx.id());
        this.ctx = ctx;
    }

    /**
     * The server's menu, opened from the item held in the given equipment slot.
     */
    @Contract("_, _, _, _, _ -> new")
    public static @NotNull MenuContext itemCtx(MenuType<?> type, int id, Inventory inventory, EquipmentSlot slot, ItemStack stack) {
        return new MenuContext(type, id, slot, stack);
    }

    /**
     * The client's copy, which has no item to watch.
     */
    @Contract("_, _ -> new")
    public static @NotNull MenuContext clientCtx(MenuType<?> type, int id) {
        return new MenuContext(type, id, null, ItemStack.f_41583_);
    }

    /**
     * The server's menu stays valid while the player still holds the same stack in the same slot;
     * the client's copy always is.
     */
    @Override
    public boolean m_6875_(@NotNull Player player) {
        return ctx.slot() == null || player.m_6844_(ctx.slot()) == ctx.stack();
    }

    /**
     * Moves the clicked stack from the menu's own slots to the player's, or the other way.
     */
    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;

        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        boolean moved = index < ownSlotCount
                ? this.m_38903_(stack, ownSlotCount, this.f_38839_.size(), true)
                : this.m_38903_(stack, 0, ownSlotCount, false);
        if (!moved) return ItemStack.f_41583_;

        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        return original;
    }

    public record MenuContext(MenuType<?> type, int id, @Nullable EquipmentSlot slot, ItemStack stack) {
    }
}

/*
 * Builds a menu that holds only the player's 36 inventory slots and ignores some clicks. Both
 * factories build it, one from an item context and one from a client context, then call
 * setBlockedSlot, which copies the inventory's f_35977_ value. From then on the click override
 * drops a click on that slot id, and any SWAP click whose button equals the clicking player's
 * current f_35977_.
 */
package com.ixremex.fcb.content.gui.menu;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class FCBCraftingMenu extends FCBAbstractContainerMenu {
    /**
     * -1 turns the click check off; both factories overwrite it before the menu is returned.
     */
    protected int blockedSlot = -1;

    public static FCBCraftingMenu makeFromItem(MenuType<?> type, int id, Inventory invPlayer,
                                               EquipmentSlot slot, ItemStack stack) {
        return new FCBCraftingMenu(
                FCBAbstractContainerMenu.itemCtx(type, id, invPlayer, slot, stack),
                invPlayer
        ).setBlockedSlot(invPlayer);
    }

    public static FCBCraftingMenu makeClientItem(MenuType<?> type, int id, Inventory invPlayer) {
        return new FCBCraftingMenu(
                FCBAbstractContainerMenu.clientCtx(type, id),
                invPlayer
        ).setBlockedSlot(invPlayer);
    }

    protected FCBCraftingMenu(@NotNull MenuContext ctx, Inventory inventoryPlayer) {
        super(ctx);

        this.ownSlotCount = 0;

        // Inventory indices 0 to 8 are added first, in one row at y 175, 18 pixels apart; index 4,
        // for example, lands at x 115.
        for (int i = 0; i < 9; i++) {
            this.m_38897_(new Slot(inventoryPlayer, i, 43 + i * 18, 175));
        }

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Index j + i*9 + 9 runs from 9 to 35 in three rows at y 120, 138 and 156; i = 2,
                // j = 8 gives index 35 at x 187, y 156.
                this.m_38897_(new Slot(inventoryPlayer, j + i * 9 + 9, 43 + j * 18, 120 + i * 18));
            }
        }
    }

    /**
     * Returns this so that both factories can chain it onto the constructor.
     */
    public FCBCraftingMenu setBlockedSlot(@NotNull Inventory invPlayer) {
        this.blockedSlot = invPlayer.f_35977_;
        return this;
    }

    @Override
    public void m_150399_(int slotId, int button, @NotNull ClickType clickType, @NotNull Player player) {
        if (blockedSlot >= 0 && (
               slotId == blockedSlot
            || (clickType == ClickType.SWAP && button == player.m_150109_().f_35977_)
        )) {
            return;
        }

        super.m_150399_(slotId, button, clickType, player);
    }
}

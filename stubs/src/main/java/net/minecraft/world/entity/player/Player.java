// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * The inventory menu here has no slots, and its quick-move always returns empty. Dropping only
 * adds an ItemEntity to the dropped list, where the game spawns it in the world. Opening a menu
 * returns nothing rather than an OptionalInt.
 */
public abstract class Player {
    private final Inventory inventory;
    /** The player's own inventory menu (id 0), open while no other menu is. */
    public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
        @Override
        public boolean m_6875_(Player player) {
            return true;
        }

        @Override
        public ItemStack m_7648_(Player player, int index) {
            return ItemStack.f_41583_;
        }
    };
    public AbstractContainerMenu f_36096_ = inventoryMenu;
    /** What the player has dropped at their feet. */
    public final List<ItemEntity> dropped = new ArrayList<>();

    protected Player(Inventory inventory) {
        this.inventory = inventory;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.m_8020_(inventory.f_35977_) : inventory.offhand;
    }

    /** Only the server opens menus; a client player opens nothing. */
    public void m_5893_(SimpleMenuProvider provider) {
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.add(stack);
    }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity entity = new ItemEntity(stack);
        dropped.add(entity);
        return entity;
    }
}

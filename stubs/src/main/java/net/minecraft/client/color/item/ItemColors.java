// Stand-in for Minecraft's ItemColors: keeps the colour function of each item and answers as the renderer asks.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemColors {
    private final Map<Item, ItemColor> colors = new HashMap<>();

    public void m_92689_(ItemColor color, Item... items) {
        for (Item item : items) colors.put(item, color);
    }

    /** The item's colour function's answer, or -1 (untinted) for an item without one. */
    public int getColor(ItemStack stack, int tintIndex) {
        ItemColor color = colors.get(stack.m_41720_());
        return color == null ? -1 : color.getColor(stack, tintIndex);
    }

    public interface ItemColor {
        int getColor(ItemStack stack, int tintIndex);
    }
}

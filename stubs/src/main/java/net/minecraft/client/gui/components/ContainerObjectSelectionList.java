// Stand-in for Minecraft's ContainerObjectSelectionList: keeps its entries and scroll amount, and renders the rows in view.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> implements Renderable {
    protected final Minecraft minecraft;
    protected final int itemHeight;
    protected final int width;
    protected final int y0;
    protected final int y1;
    protected int x0;
    protected boolean f_93394_ = true;
    private final List<E> entries = new ArrayList<>();
    private double scrollAmount;

    public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        this.minecraft = minecraft;
        this.width = width;
        this.y0 = y0;
        this.y1 = y1;
        this.itemHeight = itemHeight;
    }

    /** Background, header and top and bottom are drawing only. */
    public void m_93496_(boolean renderBackground) {
    }

    /**
     * Both arguments are ignored here, although in Minecraft a shown header also shifts every row
     * down by headerHeight.
     */
    public void m_93473_(boolean renderHeader, int headerHeight) {
    }

    public void m_93488_(boolean renderTopAndBottom) {
    }

    protected int m_7085_(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public List<E> m_6702_() {
        return entries;
    }

    public int m_5759_() {
        return 220;
    }

    public int m_5747_() {
        return x0 + width / 2 - m_5759_() / 2 + 2;
    }

    protected int m_5756_() {
        return width / 2 + 124;
    }

    public int getLeft() {
        return x0;
    }

    public int getWidth() {
        return width;
    }

    public void m_93507_(int left) {
        this.x0 = left;
    }

    /**
     * Stored as given, unlike Minecraft, which clamps the amount between zero and the list's
     * maximum scroll.
     */
    public void m_93410_(double scrollAmount) {
        this.scrollAmount = scrollAmount;
    }

    public double m_93517_() {
        return scrollAmount;
    }

    /** The stand-in has no mouse, so no drag is under way. */
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        for (int index = 0; index < entries.size(); index++) {
            int top = y0 + 4 - (int) scrollAmount + index * itemHeight;
            // Every visible row is passed false for hovered, and the bar below is always drawn,
            // where Minecraft works out hovering and draws the bar only when the list can scroll.
            if (top + itemHeight >= y0 && top <= y1)
                entries.get(index).m_6311_(guiGraphics, index, top, m_5747_(), m_5759_(), itemHeight - 4, mouseX, mouseY, false, partialTicks);
        }
        int scrollbar = m_5756_();
        guiGraphics.m_280509_(scrollbar, y0, scrollbar + 6, y1, 0xFF000000);
    }

    public abstract static class Entry<E extends Entry<E>> {
        public abstract void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTicks);

        public abstract List<?> m_6702_();

        public abstract List<?> m_142437_();
    }
}

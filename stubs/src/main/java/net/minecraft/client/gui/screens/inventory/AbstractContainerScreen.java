// Stand-in for Minecraft's AbstractContainerScreen: centres its image in the window and renders background, widgets and slots.
package net.minecraft.client.gui.screens.inventory;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97730_ = 8;
    protected int f_97731_;
    protected int f_97735_;
    protected int f_97736_;
    protected final T f_97732_;
    @Nullable
    protected Slot f_97706_;
    protected ItemStack f_97711_ = ItemStack.f_41583_;
    protected boolean f_97710_;
    protected boolean f_97738_;
    protected final Set<Slot> f_97737_ = new HashSet<>();
    protected int f_97717_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        m_7286_(guiGraphics, partialTicks, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        for (Slot slot : f_97732_.f_38839_)
            if (slot.m_6659_()) m_280092_(guiGraphics, slot);
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY);

    protected void m_280092_(GuiGraphics guiGraphics, Slot slot) {
    }

    /** The stand-in has no mouse, so no slot is hovered and there is no tooltip to draw. */
    protected void m_280072_(GuiGraphics guiGraphics, int x, int y) {
    }

    /** Only the drag preview uses what this recalculates, and the stand-in has no mouse to drag. */
    protected void m_97818_() {
    }

    public T m_6262_() {
        return f_97732_;
    }

    public int getGuiLeft() {
        return f_97735_;
    }
}

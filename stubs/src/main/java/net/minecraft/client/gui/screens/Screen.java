// Stand-in for Minecraft's Screen: keeps its widgets and renders them; it draws nothing itself.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    /** Whether the shift key is held; the stand-in has no keyboard, so whoever drives it sets this. */
    public static boolean shiftDown;

    public final Component title;
    public Minecraft f_96541_;
    public Font f_96547_;
    public int width;
    public int height;
    public final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.width = width;
        this.height = height;
        m_267719_();
    }

    protected void m_7856_() {
    }

    protected final void m_267719_() {
        renderables.clear();
        m_7856_();
    }

    /** The stand-in has no mouse or keyboard, so a widget is only rendered, as a renderable-only one is. */
    protected <T extends Renderable> T m_142416_(T widget) {
        return m_169394_(widget);
    }

    protected <T extends Renderable> T m_169394_(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        for (Renderable renderable : renderables) renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    public static boolean m_96638_() {
        return shiftDown;
    }

    public Minecraft getMinecraft() {
        return f_96541_;
    }
}

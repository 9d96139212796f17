// Stand-in for Minecraft's StringWidget: a line of text in a colour.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class StringWidget extends AbstractWidget {
    private final Font font;
    private int color = 0xFFFFFF;

    public StringWidget(int x, int y, int width, int height, Component message, Font font) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public Font m_269100_() {
        return font;
    }

    public int m_269468_() {
        return color;
    }

    public StringWidget m_269033_(int color) {
        this.color = color;
        return this;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Drawn at the widget's top-left corner, whereas Minecraft by default centres the text
        // within the widget's width and height.
        guiGraphics.m_280614_(font, m_6035_(), m_252754_(), m_252907_(), color, true);
    }
}

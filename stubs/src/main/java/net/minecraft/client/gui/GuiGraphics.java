// Stand-in for Minecraft's GuiGraphics: there is no renderer, so every call draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280246_(float red, float green, float blue, float alpha) {
    }

    public void m_280398_(ResourceLocation texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
    }

    /**
     * Returns the given x unchanged, where Minecraft's version returns the x just past the drawn
     * text.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return x;
    }

    public void m_280480_(ItemStack stack, int x, int y) {
    }

    public void m_280256_(ItemStack stack, int x, int y, int seed) {
    }

    public void m_280302_(Font font, ItemStack stack, int x, int y, String text) {
    }
}

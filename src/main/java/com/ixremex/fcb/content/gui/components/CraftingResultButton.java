/*
 * Draws a button as a nine-slice frame with an item icon on top. Four 8 by 8 corner pieces sit at
 * the button's corners. Four edge pieces are stretched to the width or height minus 16, and a
 * centre piece fills what is left, each from an 8 by 8 texture of FCBCraftingScreen. The stack
 * passed at construction is then drawn 4 pixels in from the top-left corner.
 */
package com.ixremex.fcb.content.gui.components;

import com.ixremex.fcb.content.gui.screen.FCBCraftingScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class CraftingResultButton extends Button {
    /**
     * This stack is only displayed; clicking is handled by the builder's action.
     */
    private final ItemStack stack;

    public CraftingResultButton(Button.@NotNull Builder builder, ItemStack stack) {
        super(builder);
        this.stack=stack;
    }

    @Override
    protected void m_87963_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // This call and the last call in the method bracket the drawing, so keep them paired.
        guiGraphics.m_280168_().m_85836_();
        // Four 1.0F factors, so the frame textures are drawn at full colour and opacity.
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
        guiGraphics.m_280398_(FCBCraftingScreen.LEFT_TOP, this.m_252754_(), this.m_252907_(), 0, 0.0F, 0.0F, 8, 8, 8, 8);
        // For the 24-wide buttons built by CraftingResultList, the strip is 24 - 16 = 8 wide,
        // starting 8 in. The frame is then a 3 by 3 grid of 8-pixel tiles.
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE_TOP, this.m_252754_() + 8, this.m_252907_(), 0, 0.0F, 0.0F, this.m_5711_() - 16, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.RIGHT_TOP, this.m_252754_() + this.m_5711_() - 8, this.m_252907_(), 0, 0.0F, 0.0F, 8, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE_LEFT, this.m_252754_(), this.m_252907_() + 8, 0, 0.0F, 0.0F, 8, this.m_93694_() - 16, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.LEFT_BOT, this.m_252754_(), this.m_252907_() + this.m_93694_() - 8, 0, 0.0F, 0.0F, 8, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE_BOT, this.m_252754_() + 8, this.m_252907_() + this.m_93694_() - 8, 0, 0.0F, 0.0F, this.m_5711_() - 16, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.RIGHT_BOT, this.m_252754_() + this.m_5711_() - 8, this.m_252907_() + this.m_93694_() - 8, 0, 0.0F, 0.0F, 8, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE_RIGHT, this.m_252754_() + this.m_5711_() - 8, this.m_252907_() + 8, 0, 0.0F, 0.0F, 8, this.m_93694_() - 16, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE, this.m_252754_() + 8, this.m_252907_() + 8, 0, 0.0F, 0.0F, this.m_5711_() - 16, this.m_93694_() - 16, 8, 8);
        // An offset of 4 centres a 16-pixel item in a 24-pixel button: 4 + 16 + 4 = 24.
        guiGraphics.m_280480_(this.stack, this.m_252754_() + 4, this.m_252907_() + 4);
        guiGraphics.m_280168_().m_85849_();
    }
}

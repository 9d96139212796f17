/*
 * A scrolling list that shows one button per block in rows of up to nine. addButtons works out the
 * number of rows, and Entry.addButtons builds each row. addButton creates each
 * CraftingResultButton with a tooltip of the block's name and colour. Clicking sends a
 * C2SCraftMessage to the server with the menu's id and the input slots chosen by the block's
 * flags. The message also carries the dye slots, the block's item stack and a flag from Screen.
 * The list's current position is then stored in the screen's scrollingPos.
 */
package com.ixremex.fcb.content.gui.components;

import com.ixremex.fcb.content.block.FCBBlock;
import com.ixremex.fcb.content.gui.screen.FCBCraftingScreen;
import com.ixremex.fcb.content.network.FCBNetworkEngine;
import com.ixremex.fcb.content.network.messages.C2SCraftMessage;
import com.ixremex.fcb.util.Database;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class CraftingResultList extends ContainerObjectSelectionList<CraftingResultList.Entry> {
    private final FCBCraftingScreen screen;

    public CraftingResultList(Minecraft mc, FCBCraftingScreen screen, int width, int height, int y0, int y1, int itemHeight) {
        super(mc, width, height, y0, y1, itemHeight);
        this.screen = screen;
        this.f_93394_ = false;
        m_93496_(false);
        m_93473_(false, 0);
        m_93488_(false);
    }

    public void addButtons(@NotNull List<RegistryObject<FCBBlock>> blocks, FCBCraftingScreen.@NotNull CraftingData data) {
        // Rows are the block count over nine, rounded up: 20 blocks give 2.22, so 3 rows, the last
        // holding 2 buttons. An empty list adds no rows.
        int lines = Mth.m_14167_(blocks.size() / 9f);
        for (int line = 0; line < lines; line++) {
            this.m_7085_(Entry.addButtons(line, blocks, screen, data));
        }
    }

    @Override
    public int m_5759_() {
        // The row width is a constant 220 whatever the list's own width.
        return 220;
    }

    @Override
    public int m_5747_() {
        return this.getLeft() + 4;
    }

    @Override
    protected int m_5756_() {
        return this.getLeft() + this.getWidth() - 7;
    }


    @OnlyIn(Dist.CLIENT)
    public static class Entry extends ContainerObjectSelectionList.Entry<CraftingResultList.Entry> {

        /**
         * Each button is keyed by its block, so a block listed twice in one row keeps only the
         * later button.
         */
        final Map<FCBBlock, AbstractWidget> options;
        final List<AbstractWidget> children;

        private Entry(@NotNull Map<FCBBlock, AbstractWidget> dataMap) {
            this.options = dataMap;
            // The children come from a HashMap in hash order, not column order. Placement is
            // unaffected, because each button's x is fixed when it is built.
            this.children = ImmutableList.copyOf(dataMap.values());
        }

        private static @NotNull CraftingResultList.Entry addButtons(int line, @NotNull List<RegistryObject<FCBBlock>> blocks, FCBCraftingScreen screen, FCBCraftingScreen.CraftingData data) {
            Map<FCBBlock, AbstractWidget> widgets = new HashMap<>();
            for (int column = 0; column < 9; column++) {
                int index = line * 9 + column;
                // The last row stops early when the block list runs out, so it can hold fewer than
                // nine buttons.
                if (index >= blocks.size()) {
                    break;
                }
                FCBBlock block = blocks.get(index).get();
                widgets.put(block, addButton(index, block, screen, data));
            }
            return new Entry(widgets);
        }

        private static @NotNull AbstractWidget addButton(int index, @NotNull FCBBlock block, FCBCraftingScreen screen, FCBCraftingScreen.CraftingData data) {
            return CraftingResultButton.m_253074_(Component.m_237119_(), button -> {
                // Glass is tested first, then glowing; any other block uses the cobble slots. Dye
                // slots are sent in every case.
                FCBNetworkEngine.sendToServer(
                        new C2SCraftMessage(screen.m_6262_().f_38840_,
                                            block.isGlass() ? data.glassSlots() :
                                            block.isGlowing() ? data.glowSlots() : data.cobbleSlots(), data.dyeSlots(),
                                            block.m_5456_().m_7968_(), Screen.m_96638_()));
                // The position is saved after the message is queued, for the screen to use later.
                screen.scrollingPos = screen.list.m_93517_();
            }).m_253046_(24, 24).m_252794_(screen.getGuiLeft() + 6 + ((index % 9) * 26), 0).m_257505_(Tooltip.m_257550_(
                    Component.m_237115_(block.m_7705_()).m_130946_("\n").m_7220_(
                            Component.m_237110_(Database.DESCRIPTION_BLOCK, block.getColor().red(), block.getColor().green(),
                                                block.getColor().blue())))).build(builder -> new CraftingResultButton(builder,block.m_5456_().m_7968_()));
        }

        @Override
        public @NotNull List<AbstractWidget> m_142437_() {
            // This method and the one at the end return the same list, so focus and narration see
            // the same buttons as rendering.
            return this.children;
        }

        @Override
        public void m_6311_(@NotNull GuiGraphics guiGraphics, int index, int y, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTicks) {
            this.children.forEach(widget -> {
                // Rows move as the list scrolls, so each button's y is reset to the row's y on
                // every render before drawing.
                widget.m_253211_(y);
                widget.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
            });
        }

        @Override
        public @NotNull List<AbstractWidget> m_6702_() {
            return this.children;
        }
    }
}

/*
 * Draws the crafting screen on the client and fills it with the blocks that the materials in the
 * menu's slots allow. Each m_7856_ call scans the slots with checkInventory into a CraftingData
 * record. Without a dye and at least one base material it shows a message and stops. Otherwise it
 * gathers the blocks registered for each dye colour present, keeps those the held materials
 * permit, and builds a CraftingResultList from them at the stored scrollingPos. m_7286_ tiles the
 * background from nine 8-pixel textures, m_280092_ draws a texture behind every active slot, and
 * mouse drags go to the list before the default handling.
 */
package com.ixremex.fcb.content.gui.screen;

import com.ixremex.fcb.content.block.FCBBlock;
import com.ixremex.fcb.content.gui.components.CraftingResultList;
import com.ixremex.fcb.content.gui.menu.FCBCraftingMenu;
import com.ixremex.fcb.content.registration.Registration;
import com.ixremex.fcb.util.Database;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FCBCraftingScreen extends AbstractContainerScreen<FCBCraftingMenu> {

    /**
     * Every texture path is looked up once, when the class loads.
     */
    public static final ResourceLocation MIDDLE = Database.GUI.getTexturePath(Database.GUI.Background.MIDDLE);
    public static final ResourceLocation MIDDLE_TOP = Database.GUI.getTexturePath(Database.GUI.Background.MIDDLE_TOP);
    public static final ResourceLocation MIDDLE_BOT = Database.GUI.getTexturePath(Database.GUI.Background.MIDDLE_BOTTOM);
    public static final ResourceLocation MIDDLE_LEFT = Database.GUI.getTexturePath(Database.GUI.Background.MIDDLE_LEFT);
    public static final ResourceLocation MIDDLE_RIGHT = Database.GUI.getTexturePath(Database.GUI.Background.MIDDLE_RIGHT);
    public static final ResourceLocation LEFT_TOP = Database.GUI.getTexturePath(Database.GUI.Background.LEFT_TOP);
    public static final ResourceLocation LEFT_BOT = Database.GUI.getTexturePath(Database.GUI.Background.LEFT_BOTTOM);
    public static final ResourceLocation RIGHT_TOP = Database.GUI.getTexturePath(Database.GUI.Background.RIGHT_TOP);
    public static final ResourceLocation RIGHT_BOT = Database.GUI.getTexturePath(Database.GUI.Background.RIGHT_BOTTOM);
    public static final ResourceLocation SLOT = Database.GUI.getTexturePath(Database.GUI.Slot.STANDARD);


    /**
     * Stays null until the first m_7856_ call, which replaces it with a fresh scan each time.
     */
    @Nullable
    private CraftingData data;
    /**
     * Null while no result list exists, that is when nothing can be crafted or no block matches
     * the materials.
     */
    public CraftingResultList list;
    /**
     * Handed to each newly built list, so the scroll amount carries over when the list is rebuilt.
     */
    public double scrollingPos;


    public FCBCraftingScreen(FCBCraftingMenu menu, Inventory playerInv, Component name) {
        super(menu, playerInv, name);

        // f_97726_ and f_97727_ are the frame width and height that m_7286_ tiles and that set the
        // list width. The value set last works out to 200 - 94 = 106.
        this.f_97726_ = 254;
        this.f_97727_ = 200;
        this.f_97730_ = 43;
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Cleared before the scan, so an early return further down leaves no stale list for the
        // drag handler.
        this.list = null;

        this.data = checkInventory();

        // checkInventory always returns a new record, so data is not null here.
        if (!data.canCraft()) {
            this.m_169394_(new StringWidget(
                    this.f_97735_ + 45, this.f_97736_ + 40, 150, 9,
                    Component.m_237113_("Can't find crafting recipes!"), getMinecraft().f_91062_) {
                // Draws the text left-aligned at the widget's x and centred on its height with no
                // shadow. For the height of 9 used here, the offset is (9 - 9) / 2 = 0.
                public void m_87963_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                    Component component = this.m_6035_();
                    Font font = this.m_269100_();
                    int i = this.m_252754_();
                    int j = this.m_252907_() + (this.m_93694_() - 9) / 2;
                    guiGraphics.m_280614_(font, component, i, j, this.m_269468_(), false);
                }
            }.m_269033_(4210752));
            return;
        }

        // Blocks are added in the iteration order of the dye slot set, and within each colour in
        // the order of BY_DYE.
        List<RegistryObject<FCBBlock>> blockList = new ArrayList<>();
        Set<DyeColor> listedColors = EnumSet.noneOf(DyeColor.class);

        // Each dye colour contributes its blocks once, however many slots hold it.
        data.dyeSlots().forEach((slot) -> {
            // The indices in dyeSlots are positions in this same slot list, as recorded by
            // checkInventory.
            ItemStack stack = this.f_97732_.f_38839_.get(slot).m_7993_();
            // An item in the dyes tag that is no DyeItem has no colour to list.
            if (!(stack.m_41720_() instanceof DyeItem item)) return;
            DyeColor color = item.m_41089_();
            if (!listedColors.add(color)) return;

            for (RegistryObject<FCBBlock> ro : Registration.FCBBlocks.BY_DYE.get(color)) {
                FCBBlock block = ro.get();
                // The else-if chain adds a block at most once per dye colour. Glowing blocks need
                // glowstone, glass blocks need glass, and the rest need cobblestone. A block that
                // is both glowing and glass is accepted with either glowstone or glass.
                if (data.hasCobblestone() && !block.isGlass() && !block.isGlowing()) {
                    blockList.add(ro);
                } else if (data.hasGlowstone() && block.isGlowing()) {
                    blockList.add(ro);
                } else if (data.hasGlass() && block.isGlass()) {
                    blockList.add(ro);
                }
            }
        });

        // This case is reached when, for example, only a dye and glowstone are present and no
        // glowing block exists for that colour. No list is added, list stays null, and no message
        // is shown.
        if (blockList.isEmpty()) {
            return;
        }

        // With the 254-pixel frame, the first size argument is 254 - 10 = 244. The list spans from
        // 5 to 95 pixels below the frame top, and the last argument is 26.
        this.list = new CraftingResultList(
                this.f_96541_, this,
                this.f_97726_ - 10, 120,
                this.f_97736_ + 5,
                this.f_97736_ + 95,
                26
        );
        this.list.addButtons(blockList, data);
        this.list.m_93507_(this.f_97735_ + 5);
        this.list.m_93410_(this.scrollingPos);
        this.m_142416_(this.list);
    }

    /**
     * Visits every slot in the menu. A stack that matches several checks is recorded in several
     * sets. Each has-flag ends up true exactly when its set is non-empty.
     */
    @NotNull
    private CraftingData checkInventory() {
        boolean hasCobblestone = false;
        boolean hasGlowstone = false;
        boolean hasGlass = false;
        boolean hasDye = false;

        Set<Integer> cobbleSlots = new HashSet<>();
        Set<Integer> glowSlots = new HashSet<>();
        Set<Integer> glassSlots = new HashSet<>();
        Set<Integer> dyeSlots = new HashSet<>();

        for (int index = 0; index < this.f_97732_.f_38839_.size(); index++) {
            Slot slot = this.f_97732_.f_38839_.get(index);
            ItemStack stack = slot.m_7993_();
            // Empty stacks are skipped, so they never count as any material.
            if (!stack.m_41619_()) {
                if (stack.m_204117_(Tags.Items.COBBLESTONE)) {
                    hasCobblestone = true;
                    cobbleSlots.add(index);
                }
                // Glowstone is matched against the single item Items.f_42054_ rather than a tag.
                if (stack.m_150930_(Items.f_42054_)) {
                    hasGlowstone = true;
                    glowSlots.add(index);
                }
                if (stack.m_204117_(Tags.Items.GLASS_COLORLESS)) {
                    hasGlass = true;
                    glassSlots.add(index);
                }
                if (stack.m_204117_(Tags.Items.DYES)) {
                    hasDye = true;
                    dyeSlots.add(index);
                }
            }
        }

        return new CraftingData(
                hasCobblestone, cobbleSlots,
                hasGlowstone, glowSlots,
                hasGlass, glassSlots,
                hasDye, dyeSlots);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    /**
     * Works out which stack to show before drawing. In the f_97706_ / f_97710_ case it shows half
     * the stack, so 7 shows as 3. During a drag over several slots, each slot that accepts the
     * carried stack is highlighted and shows its share plus its current count. That total is
     * capped at the smaller of the stack limit and the slot limit, and the cap is shown in yellow.
     * A slot that cannot accept the stack is removed from the drag set.
     */
    protected void m_280092_(@NotNull GuiGraphics guiGraphics, @NotNull Slot slot) {
        int slotX = slot.f_40220_;
        int slotY = slot.f_40221_;
        ItemStack stack = slot.m_7993_();
        boolean highlighted = false;
        boolean hideItem = slot == this.f_97706_ && !this.f_97711_.m_41619_() && !this.f_97710_;
        ItemStack carried = this.f_97732_.m_142621_();
        String overlayText = null;
        if (slot == this.f_97706_ && !this.f_97711_.m_41619_() && this.f_97710_ && !stack.m_41619_()) {
            stack = stack.m_255036_(stack.m_41613_() / 2);
        } else if (this.f_97738_ && this.f_97737_.contains(slot) && !carried.m_41619_()) {
            if (this.f_97737_.size() == 1) {
                return;
            }

            if (AbstractContainerMenu.m_38899_(slot, carried, true) && this.f_97732_.m_5622_(slot)) {
                highlighted = true;
                // For example, with a carried limit of 64, 40 items already in the slot and a
                // share of 32, newCount is 72. It is cut to 64, and "64" is drawn in yellow.
                int maxCount = Math.min(carried.m_41741_(), slot.m_5866_(carried));
                int currentCount = slot.m_7993_().m_41619_() ? 0 : slot.m_7993_().m_41613_();
                int newCount = AbstractContainerMenu.m_278794_(this.f_97737_, this.f_97717_, carried) + currentCount;
                if (newCount > maxCount) {
                    newCount = maxCount;
                    overlayText = ChatFormatting.YELLOW.toString() + maxCount;
                }

                stack = carried.m_255036_(newCount);
            } else {
                this.f_97737_.remove(slot);
                // Called right after the removal, so the drag state is recomputed without that
                // slot.
                this.m_97818_();
            }
        }

        guiGraphics.m_280168_().m_85836_();
        // The push above and the pop at the end of the method keep this z shift of 100 from
        // carrying over to later slots.
        guiGraphics.m_280168_().m_252880_(0.0F, 0.0F, 100.0F);

        if (slot.m_6659_()) {
            // The 18x18 texture starts one pixel up and left of the 16x16 item spot, so it frames
            // the item with a one-pixel border.
            guiGraphics.m_280398_(SLOT, slotX - 1, slotY - 1, 0, 0.0F, 0.0F, 18, 18, 18, 18);
        }

        if (!hideItem) {
            if (highlighted) {
                // Fills the 16x16 item area under the item.
                guiGraphics.m_280509_(slotX, slotY, slotX + 16, slotY + 16, -2130706433);
            }

            // The last argument mixes position and frame width; a slot at x 43, y 175 gives 43 +
            // 175 * 254 = 44493.
            guiGraphics.m_280256_(stack, slotX, slotY, slot.f_40220_ + slot.f_40221_ * this.f_97726_);
            guiGraphics.m_280302_(this.f_96547_, stack, slotX, slotY, overlayText);
        }

        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Nine-patch tiling: four 8x8 corners, four edges stretched between them and a stretched
     * middle, all cut from 8x8 textures. At 254x200 the top and bottom edges are 238 wide and the
     * side edges 184 tall.
     */
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTicks, int x, int y) {
        int x_pos = this.f_97735_;
        int y_pos = this.f_97736_;
        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        //                        texture, pos_x, pos_y, blitOffset, uOffset, vOffset, uWidth, vHeight, textureWidth, textureHeight
        guiGraphics.m_280398_(FCBCraftingScreen.LEFT_TOP,  x_pos,                  y_pos,            0, 0.0F, 0.0F, 8, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE_TOP,  x_pos + 8,            y_pos,            0, 0.0F, 0.0F, this.f_97726_ - 16, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.RIGHT_TOP,  x_pos + this.f_97726_ -8,   y_pos,       0, 0.0F, 0.0F, 8, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE_LEFT,  x_pos,                  y_pos + 8,        0, 0.0F, 0.0F, 8, this.f_97727_ - 16, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.LEFT_BOT,  x_pos,                  y_pos + this.f_97727_ -8,       0, 0.0F, 0.0F, 8, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE_BOT,  x_pos + 8,            y_pos + this.f_97727_ -8,       0, 0.0F, 0.0F, this.f_97726_ - 16, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.RIGHT_BOT,  x_pos + this.f_97726_ -8,   y_pos + this.f_97727_ -8,  0, 0.0F, 0.0F, 8, 8, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE_RIGHT,  x_pos + this.f_97726_ -8,   y_pos + 8,        0, 0.0F, 0.0F, 8, this.f_97727_ - 16, 8, 8);
        guiGraphics.m_280398_(FCBCraftingScreen.MIDDLE,  x_pos + 8,            y_pos + 8,        0, 0.0F, 0.0F, this.f_97726_ - 16, this.f_97727_ - 16, 8, 8);
        poseStack.m_85849_();
    }

    public void updateGUIs() {
        this.m_267719_();
    }


    /**
     * The four slot sets hold positions in the menu's slot list. Each has-flag is true exactly
     * when its set is non-empty, as built by checkInventory.
     */
    public record CraftingData(boolean hasCobblestone, Set<Integer> cobbleSlots,
                               boolean hasGlowstone, Set<Integer> glowSlots,
                               boolean hasGlass, Set<Integer> glassSlots,
                               boolean hasDye, Set<Integer> dyeSlots) {

        /**
         * Glass plus a dye gives true; cobblestone alone, or a dye alone, gives false.
         */
        public boolean canCraft() {
            return
                    (this.hasCobblestone() || this.hasGlowstone() || this.hasGlass())
                    && this.hasDye();
        }
    }

    /**
     * While list is null, the short-circuit skips straight to the default handling.
     */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // A drag goes to the list first, and to the default handling when the list does not take it.
        return list != null && list.m_7979_(mouseX, mouseY, button, dragX, dragY)
                || super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }
}

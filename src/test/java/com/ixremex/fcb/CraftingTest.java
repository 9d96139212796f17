/*
 * Drives the crafting item end to end: using it opens a server menu and a client screen, the
 * screen offers a button for each red block the held dyes and materials can make, and pressing one
 * crafts on the server and rebuilds the screen. The helpers chain together: join fills an
 * inventory, use opens the screen, listed renders it and reads each button's tooltip key, and
 * pressRed presses and drains the client's task queue. Screen.shiftDown is static shared state, so
 * releaseShift clears it after every test.
 */
package com.ixremex.fcb;

import com.ixremex.fcb.content.block.FCBBlock;
import com.ixremex.fcb.content.gui.components.CraftingResultList;
import com.ixremex.fcb.content.gui.menu.FCBCraftingMenu;
import com.ixremex.fcb.content.gui.screen.FCBCraftingScreen;
import com.ixremex.fcb.content.network.FCBNetworkEngine;
import com.ixremex.fcb.content.network.messages.C2SCraftMessage;
import com.ixremex.fcb.content.registration.Registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CraftingTest {
    static final Item RED_DYE = Items.dye(DyeColor.RED);
    static final Item BLUE_DYE = Items.dye(DyeColor.BLUE);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load(Dist.CLIENT);
    }

    /**
     * Without this, a test that holds shift would make presses in later tests craft in bulk.
     */
    @AfterEach
    void releaseShift() {
        Screen.shiftDown = false;
    }

    /** A player holding the crafting item in hotbar slot 0, with the given stacks in the slots after it. */
    static ServerPlayer join(ItemStack... stacks) {
        ServerPlayer player = Launcher.join();
        // The crafting item goes in slot 0, the stack the main hand is read from, as the test that
        // empties slot 0 and sees the menu close shows.
        player.m_150109_().setItem(0, Registration.FCBItems.CRAFTING_ITEM.get().m_7968_());
        // stacks[i] goes to slot i + 1, so join(dye, cobblestone) puts the dye in slot 1 and the
        // cobblestone in slot 2.
        for (int slot = 0; slot < stacks.length; slot++) player.m_150109_().setItem(slot + 1, stacks[slot]);
        return player;
    }

    static FCBCraftingScreen use(ServerPlayer player) {
        // A server-side level (false) is what opens the menu; the first test shows that the
        // client-side call opens nothing.
        Registration.FCBItems.CRAFTING_ITEM.get().m_7203_(new Level(false), player, InteractionHand.MAIN_HAND);
        return (FCBCraftingScreen) Minecraft.m_91087_().f_91080_;
    }

    static List<Button> buttons(FCBCraftingScreen screen) {
        List<Button> buttons = new ArrayList<>();
        for (CraftingResultList.Entry entry : screen.list.m_6702_())
            entry.m_6702_().forEach(widget -> buttons.add((Button) widget));
        return buttons;
    }

    /** The block a button crafts, read from its tooltip's first line. */
    static String blockKey(Button button) {
        // Assumes the tooltip message is a translatable component whose key is the block's
        // translation key.
        return ((MutableComponent) button.tooltip.message()).key;
    }

    static List<String> listed(ItemStack... stacks) {
        FCBCraftingScreen screen = use(join(stacks));
        screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        return buttons(screen).stream().map(CraftingTest::blockKey).sorted().toList();
    }

    static List<String> redBlocks(Predicate<FCBBlock> kind) {
        // m_7705_ gives each block's translation key, the same form that blockKey reads from a
        // button.
        return Registration.FCBBlocks.BY_DYE.get(DyeColor.RED).stream().map(ro -> ro.get())
                .filter(kind).map(Block::m_7705_).sorted().toList();
    }

    static int count(Inventory inventory, Item item) {
        // Sums stack sizes across the main inventory list, so a result split over several stacks
        // counts in full, as when 64 and 24 give 88.
        return inventory.items.stream().filter(stack -> stack.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void usingTheItemOnTheServerOpensTheCraftingMenuAndScreen() {
        ServerPlayer player = join();
        // Using the item on the client side, with the client's player, opens neither a menu nor a
        // screen.
        Registration.FCBItems.CRAFTING_ITEM.get().m_7203_(new Level(true), player.client, InteractionHand.MAIN_HAND);
        assertSame(player.inventoryMenu, player.f_36096_);
        assertNull(Minecraft.m_91087_().f_91080_);

        FCBCraftingScreen screen = use(player);
        assertInstanceOf(FCBCraftingMenu.class, player.f_36096_);
        // The server menu and the client screen share a container id, the one that craft messages
        // name.
        assertEquals(player.f_36096_.f_38840_, screen.m_6262_().f_38840_);
        assertSame(screen.m_6262_(), player.client.f_36096_);
    }

    @Test
    void serverMenuClosesOnceTheItemLeavesTheHand() {
        ServerPlayer player = join();
        use(player);
        // While slot 0 still holds the item, a tick keeps the crafting menu open.
        player.tick();
        assertInstanceOf(FCBCraftingMenu.class, player.f_36096_);
        player.m_150109_().setItem(0, ItemStack.f_41583_);
        // With the hand empty, the held stack no longer matches the menu's stack, so this tick
        // falls back to inventoryMenu.
        player.tick();
        assertSame(player.inventoryMenu, player.f_36096_);
    }

    @Test
    void craftingItemTooltipNamesOneMaterialAndTheDyesTag() {
        List<Component> lines = new ArrayList<>();
        // The material shown depends on the clock, so a reading from either before or after the
        // call is accepted, in case a phase ends during the call.
        long before = System.currentTimeMillis();
        Registration.FCBItems.CRAFTING_ITEM.get().m_7373_(ItemStack.f_41583_, null, lines, null);
        long after = System.currentTimeMillis();

        MutableComponent line = (MutableComponent) lines.get(0);
        assertEquals("fcb.description.item.crafting", line.key);
        assertTrue(List.of(material(before), material(after)).contains(line.args[0]), String.valueOf(line.args[0]));
        assertEquals("#forge:dyes", line.args[1]);
    }

    static String material(long millis) {
        // The cycle is 15 seconds long, in three 5-second phases: 7,300 ms gives 7 % 15 = 7, then
        // 7 / 5 = 1, so #glowstone.
        int phase = (int) (millis / 1000 % 15) / 5;
        return phase == 0 ? "#forge:cobblestone" : phase == 1 ? "#glowstone" : "#forge:glass/colorless";
    }

    @Test
    void screenListsEachBlockTheDyesAndMaterialsCanMakeOnce() {
        // Two dyes and one cobblestone list each plain red block once, not once per dye.
        assertEquals(redBlocks(block -> !block.isGlass() && !block.isGlowing()),
                     listed(new ItemStack(RED_DYE, 1), new ItemStack(RED_DYE, 1), new ItemStack(Items.COBBLESTONE, 1)));
        assertEquals(redBlocks(FCBBlock::isGlass), listed(new ItemStack(RED_DYE, 1), new ItemStack(Items.GLASS, 1)));
        assertEquals(redBlocks(FCBBlock::isGlowing), listed(new ItemStack(RED_DYE, 1), new ItemStack(Items.f_42054_, 1)));

        // An item another mod puts in the dyes tag without being a DyeItem is passed over.
        Item notADyeItem = new Item(new Item.Properties());
        // The dyes tag is shared with later tests, so the finally block takes the item out again
        // even if the assertion fails.
        Items.TAGS.get(Tags.Items.DYES).add(notADyeItem);
        try {
            assertEquals(redBlocks(FCBBlock::isGlass), listed(new ItemStack(notADyeItem, 1), new ItemStack(RED_DYE, 1), new ItemStack(Items.GLASS, 1)));
        } finally {
            Items.TAGS.get(Tags.Items.DYES).remove(notADyeItem);
        }

        FCBCraftingScreen screen = use(join(new ItemStack(Items.COBBLESTONE, 1)));
        // A material without any dye leaves no list, and the first renderable is then the message
        // widget.
        assertNull(screen.list);
        assertEquals("Can't find crafting recipes!", ((MutableComponent) ((StringWidget) screen.renderables.get(0)).m_6035_()).text);
    }

    /** Presses the first button that crafts a red block, lets the client handle the answer and tells the key of the block crafted. */
    static String pressRed(FCBCraftingScreen screen) {
        // Every kind of red block qualifies, so the first red button in list order is the one
        // pressed.
        List<String> red = redBlocks(block -> true);
        Button button = buttons(screen).stream().filter(b -> red.contains(blockKey(b))).findFirst().orElseThrow();
        button.m_5691_();
        // Work that the press queued for the client's main thread runs only here, so the screen
        // has been rebuilt by the time this returns.
        Minecraft.m_91087_().runAllTasks();
        return blockKey(button);
    }

    @Test
    void pressingAButtonCraftsOnTheServerAndRebuildsTheScreenAtItsScrollPosition() {
        ServerPlayer player = join(new ItemStack(BLUE_DYE, 1), new ItemStack(RED_DYE, 11), new ItemStack(Items.COBBLESTONE, 64));
        Inventory inventory = player.m_150109_();
        FCBCraftingScreen screen = use(player);
        CraftingResultList list = screen.list;
        list.m_93410_(30);

        String key = pressRed(screen);
        Item crafted = LoadingTest.block(key.substring("fcb.block.".length())).m_5456_();
        // One press crafts once: one red dye and one cobblestone give 8 blocks, leaving 10 dyes
        // and 63 cobblestone, and the blue dye in slot 1 is not taken for a red block.
        assertEquals(8, count(inventory, crafted));
        assertEquals(10, count(inventory, RED_DYE));
        assertEquals(1, count(inventory, BLUE_DYE));
        assertEquals(63, count(inventory, Items.COBBLESTONE));
        assertNotSame(list, screen.list);
        assertEquals(30, screen.list.m_93517_());

        // With shift held, each press crafts up to 8 times: 8 dyes give 64 more blocks (72 in
        // all), then the last 2 dyes give 16 (88 in all), taking the cobblestone from 63 to 53.
        Screen.shiftDown = true;
        assertEquals(key, pressRed(screen));
        assertEquals(72, count(inventory, crafted));
        assertEquals(key, pressRed(screen));
        assertEquals(88, count(inventory, crafted));
        assertEquals(0, count(inventory, RED_DYE));
        assertEquals(1, count(inventory, BLUE_DYE));
        assertEquals(53, count(inventory, Items.COBBLESTONE));
    }

    @Test
    void craftedBlocksThatDoNotFitAreDroppedAtThePlayersFeet() {
        ServerPlayer player = join(new ItemStack(RED_DYE, 1), new ItemStack(Items.COBBLESTONE, 1));
        // With the crafting item in slot 0, the two materials in slots 1 and 2 and full iron
        // stacks in slots 3 to 35, no main-inventory slot is free when the craft starts.
        for (int slot = 3; slot < 36; slot++) player.m_150109_().setItem(slot, new ItemStack(Items.IRON_INGOT, 64));

        String key = pressRed(use(player));
        ItemStack dropped = player.dropped.get(0).item;
        assertEquals(key, dropped.m_41720_().m_5524_());
        assertEquals(8, dropped.m_41613_());
        assertEquals(0, count(player.m_150109_(), RED_DYE));
    }

    @Test
    void craftMessageCountsOnlySlotsInTheMenuThatHoldTheResultsMaterial() {
        ServerPlayer player = join(new ItemStack(RED_DYE, 2), new ItemStack(Items.GLASS, 1), new ItemStack(Items.COBBLESTONE, 1));
        Inventory inventory = player.m_150109_();
        int open = use(player).m_6262_().f_38840_;
        Item glass = redBlocks(FCBBlock::isGlass).stream().map(key -> LoadingTest.block(key.substring("fcb.block.".length())).m_5456_()).findFirst().orElseThrow();
        // Slot 3 holds cobblestone, which a glass block does not take; -1 and 36 are no slots of the menu.
        FCBNetworkEngine.sendToServer(new C2SCraftMessage(open, Set.of(-1, 2, 3, 36), Set.of(-1, 1, 36), glass.m_7968_(), true));

        // Only the glass in slot 2 counts as material, so one craft runs: it makes 8 glass blocks,
        // uses one of the two dyes and leaves the cobblestone.
        assertEquals(8, count(inventory, glass));
        assertEquals(1, count(inventory, RED_DYE));
        assertEquals(0, count(inventory, Items.GLASS));
        assertEquals(1, count(inventory, Items.COBBLESTONE));
    }

    @Test
    void craftMessageForAWindowThatIsNotOpenChangesNothing() {
        ServerPlayer player = join(new ItemStack(RED_DYE, 1), new ItemStack(Items.COBBLESTONE, 1));
        ItemStack result = Registration.FCBBlocks.BY_DYE.get(DyeColor.RED).get(0).get().m_5456_().m_7968_();
        // First while only the player's own menu (id 0) is open, then for another id than the crafting menu's.
        FCBNetworkEngine.sendToServer(new C2SCraftMessage(0, Set.of(2), Set.of(1), result, false));
        int open = use(player).m_6262_().f_38840_;
        FCBNetworkEngine.sendToServer(new C2SCraftMessage(open + 1, Set.of(2), Set.of(1), result, false));

        assertEquals(1, count(player.m_150109_(), RED_DYE));
        assertEquals(1, count(player.m_150109_(), Items.COBBLESTONE));
        assertEquals(0, count(player.m_150109_(), result.m_41720_()));
    }

    @Test
    void clicksOnTheHeldSlotAndSwapsIntoItAreIgnored() {
        ServerPlayer player = join();
        Inventory inventory = player.m_150109_();
        inventory.setItem(5, new ItemStack(Items.COBBLESTONE, 3));
        use(player);
        FCBCraftingMenu menu = (FCBCraftingMenu) player.f_36096_;

        // A pickup on slot 0, which holds the crafting item, leaves the item in place and the
        // cursor empty.
        menu.m_150399_(0, 0, ClickType.PICKUP, player);
        // A swap with button 0 would exchange slot 5 with hotbar slot 0, the held item, so it is
        // ignored as well.
        menu.m_150399_(5, 0, ClickType.SWAP, player);
        // The menu has no slots of its own to move a stack to.
        menu.m_150399_(5, 0, ClickType.QUICK_MOVE, player);
        assertSame(Registration.FCBItems.CRAFTING_ITEM.get(), inventory.m_8020_(0).m_41720_());
        assertEquals(3, inventory.m_8020_(5).m_41613_());
        assertTrue(menu.m_142621_().m_41619_());

        // Other slots still work as usual: a pickup moves the 3 cobblestone to the cursor.
        menu.m_150399_(5, 0, ClickType.PICKUP, player);
        assertEquals(3, menu.m_142621_().m_41613_());
        assertTrue(inventory.m_8020_(5).m_41619_());
    }
}

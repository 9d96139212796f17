/*
 * Checks what loading the mod registers and how the client sees it. Loading must give 4096 * 3
 * blocks, each with an item under the same id, plus the crafting item, menu type and creative tab,
 * and a BY_DYE index that files every block once. Further tests cover a block's colour tooltip and
 * translation key, the tint handlers for mod and vanilla blocks, and the order of the creative
 * tab. CraftingTest also uses block() to look blocks up by name.
 */
package com.ixremex.fcb;

import com.ixremex.fcb.content.block.FCBBlock;
import com.ixremex.fcb.content.registration.Registration;
import com.ixremex.fcb.util.BlockColorHandler;
import com.ixremex.fcb.util.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LoadingTest {
    @BeforeAll
    static void load() throws Exception {
        Launcher.load(Dist.CLIENT);
    }

    static FCBBlock block(String name) {
        // Looks the name up in the mod's namespace; the cast fails for anything that is not an
        // FCBBlock.
        return (FCBBlock) ForgeRegistries.BLOCKS.getValue(Database.rl(name));
    }

    @Test
    void loadingRegistersThreeBlocksAColourEachWithItsItemAndFilesEachUnderOneDye() {
        List<RegistryObject<FCBBlock>> blocks = Registration.FCBBlocks.REGISTERED_BLOCKS;
        assertEquals(4096 * 3, blocks.size());
        for (RegistryObject<FCBBlock> block : blocks)
            assertEquals(block.getId(), ForgeRegistries.ITEMS.getKey(block.get().m_5456_()));
        assertNotNull(ForgeRegistries.ITEMS.getKey(Registration.FCBItems.CRAFTING_ITEM.get()));
        assertNotNull(ForgeRegistries.MENU_TYPES.getKey(Registration.FCBMenuTypes.CRAFTING.getType()));
        assertNotNull(Registries.f_279569_.getKey(Registration.FCBCreativeTabs.MAIN.get()));

        List<RegistryObject<FCBBlock>> filed = Registration.FCBBlocks.BY_DYE.values().stream().flatMap(List::stream).toList();
        assertEquals(blocks.size(), filed.size());
        // Equal sizes and equal sets together mean that no block is filed twice or left out.
        assertEquals(Set.copyOf(blocks), Set.copyOf(filed));
        // Pure red is filed under the red dye, and white glass under the white one.
        assertTrue(Registration.FCBBlocks.BY_DYE.get(DyeColor.RED).stream().anyMatch(ro -> ro.get() == block("colored_red_255_green_0_blue_0")));
        assertTrue(Registration.FCBBlocks.BY_DYE.get(DyeColor.WHITE).stream().anyMatch(ro -> ro.get() == block("colored_glass_red_255_green_255_blue_255")));
    }

    @Test
    void colouredBlockDescribesItsColourAndIsNamedAfterItsKey() {
        FCBBlock block = block("colored_glass_red_255_green_17_blue_0");
        List<Component> lines = new ArrayList<>();
        block.m_5456_().m_7373_(block.m_5456_().m_7968_(), null, lines, null);

        MutableComponent line = (MutableComponent) lines.get(0);
        assertEquals("fcb.description.block.color", line.key);
        // The tooltip's arguments match the channels in the block's name: 255, 17 and 0.
        assertArrayEquals(new Object[]{255, 17, 0}, line.args);
        assertEquals("fcb.block.colored_glass_red_255_green_17_blue_0", block.m_5456_().m_5524_());
    }

    @Test
    void colourHandlersTintModBlocksWithTheirColourAndLeaveVanillaOnesUntinted() {
        FCBBlock block = block("colored_glowing_red_255_green_17_blue_0");
        Minecraft minecraft = Minecraft.m_91087_();
        // Red 255, green 17 and blue 0 pack to 0xFF1100, while -1 is what the handlers answer for
        // a block or item with no colour function.
        assertEquals(0xFF1100, minecraft.blockColors.getColor(block.m_49966_(), null, null, 0));
        assertEquals(0xFF1100, minecraft.itemColors.getColor(block.m_5456_().m_7968_(), 0));
        assertEquals(-1, minecraft.blockColors.getColor(Blocks.f_50273_.m_49966_(), null, null, 0));
        assertEquals(-1, minecraft.itemColors.getColor(Items.COBBLESTONE.m_7968_(), 0));
    }

    @Test
    void creativeTabListsTheCraftingItemThenTheBlocksInColourOrder() {
        List<ItemStack> items = Registration.FCBCreativeTabs.MAIN.get().buildContents();
        // The crafting item comes first, so the blocks start at index 1.
        assertSame(Registration.FCBItems.CRAFTING_ITEM.get(), items.get(0).m_41720_());

        List<BlockColorHandler.BlockColor> colors = items.subList(1, items.size()).stream()
                .map(stack -> ((FCBBlock) ((BlockItem) stack.m_41720_()).m_40614_()).getColor()).toList();
        assertEquals(4096 * 3, colors.size());
        // Sorting by BlockColor's natural order must leave the list unchanged.
        assertEquals(colors.stream().sorted().toList(), colors);
    }
}

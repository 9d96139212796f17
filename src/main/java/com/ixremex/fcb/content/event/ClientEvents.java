/*
 * Hooks client-side behaviour onto the mod event bus. Client setup registers the crafting screen
 * for its menu type. Two colour listeners attach tint handlers to every block in REGISTERED_BLOCKS
 * and to each block's item. For an FCBBlock, both handlers return the colour value
 * BlockColorHandler derives from the block's colour. Otherwise they return -1, and they ignore the
 * tint index.
 */
package com.ixremex.fcb.content.event;

import com.ixremex.fcb.content.block.FCBBlock;
import com.ixremex.fcb.content.gui.screen.FCBCraftingScreen;
import com.ixremex.fcb.content.registration.Registration;
import com.ixremex.fcb.util.BlockColorHandler;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class ClientEvents {

    public static void registerClientEvents(@NotNull IEventBus modEventBus) {
        // Lifecycle
        modEventBus.addListener(ClientEvents::clientSetup);
        // Color
        modEventBus.addListener(ClientEvents::registerBlockColor);
        modEventBus.addListener(ClientEvents::registerItemColor);
    }

    //Lifecycle

    private static void clientSetup(@NotNull FMLClientSetupEvent event) {
        // enqueueWork defers the screen registration to the main thread instead of running it
        // inside the setup event.
        event.enqueueWork(ClientEvents::registerMenuScreens);
    }

    private static void registerMenuScreens() {
        MenuScreens.m_96206_(Registration.FCBMenuTypes.CRAFTING.getType(), FCBCraftingScreen::new);
    }

    // Color

    private static void registerItemColor(@NotNull RegisterColorHandlersEvent.Item event) {
        ItemColors colors = event.getItemColors();

        // The handler covers exactly the items obtained from the blocks in REGISTERED_BLOCKS, so
        // blocks added after this event get no item tint.
        colors.m_92689_((itemStack, tintIndex) -> {
            Item item = itemStack.m_41720_();
            if (item instanceof BlockItem coloredItem) {
                Block block = coloredItem.m_40614_();
                if (block instanceof FCBBlock coloredBlock) {
                    return BlockColorHandler.getColor(coloredBlock.getColor());
                }
            }
            // -1 has every bit set, so the texture is drawn without tint.
            return -1;
        }, Registration.FCBBlocks.REGISTERED_BLOCKS.stream().map(RegistryObject::get).map(Block::m_5456_).toArray(Item[]::new));
    }

    private static void registerBlockColor(@NotNull RegisterColorHandlersEvent.Block event) {
        BlockColors colors = event.getBlockColors();

        // Every tint index of a block gets the same colour, because the lambda never reads
        // tintIndex.
        colors.m_92589_((blockState, level, blockPos, tintIndex) -> {
            Block block = blockState.m_60734_();
            if (block instanceof FCBBlock coloredBlock) {
                return BlockColorHandler.getColor(coloredBlock.getColor());
            }
            return -1;
        }, Registration.FCBBlocks.REGISTERED_BLOCKS.stream().map(RegistryObject::get).toArray(Block[]::new));
    }
}

// Stand-in for Minecraft's ServerPlayer: the server's half of the one player; opening a menu also opens it on the client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final LocalPlayer client;
    private int containerCounter;

    public ServerPlayer(Inventory inventory) {
        super(inventory);
        this.client = new LocalPlayer(inventory, this);
    }

    /** Idle kicks are not modelled. */
    public void m_9243_() {
    }

    @Override
    public void m_5893_(SimpleMenuProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        f_36096_ = provider.createMenu(containerCounter, m_150109_(), this);
        // The client's side, as the game's open-screen packet does.
        MenuScreens.create(f_36096_.getType(), Minecraft.m_91087_(), containerCounter, provider.getDisplayName());
    }

    /** Closes the open menu once it is no longer valid, as the game checks every tick. */
    public void tick() {
        if (!f_36096_.m_6875_(this)) f_36096_ = inventoryMenu;
    }
}

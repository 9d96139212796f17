// Stand-in for Minecraft's LocalPlayer: the client's half of the one player, sharing its inventory.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /** The server's half, which the connection delivers this player's messages to. */
    public final ServerPlayer server;

    public LocalPlayer(Inventory inventory, ServerPlayer server) {
        super(inventory);
        this.server = server;
    }
}

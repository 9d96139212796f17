/*
 * Opens one Forge SimpleChannel, registers two message types on it, and wraps the two send
 * directions. The messages are crafting requests from client to server and screen updates from
 * server to client. init must run before either send method, because the channel field stays null
 * until then.
 */
package com.ixremex.fcb.content.network;

import com.ixremex.fcb.content.network.messages.C2SCraftMessage;
import com.ixremex.fcb.content.network.messages.IMessage;
import com.ixremex.fcb.content.network.messages.S2CUpdateScreen;
import com.ixremex.fcb.util.Database;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import org.jetbrains.annotations.NotNull;

/**
 * The mod's network channel; client and server must share its protocol version.
 */
public class FCBNetworkEngine {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel channel;

    public static void init() {
        channel = NetworkRegistry.newSimpleChannel(Database.rl("main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

        // IDs follow registration order, so C2SCraftMessage gets 0 and S2CUpdateScreen gets 1, and
        // both sides must register in this same order for the IDs to match.
        int id = 0;
        channel.registerMessage(id++, C2SCraftMessage.class, C2SCraftMessage::toBytes, C2SCraftMessage::new, C2SCraftMessage::process);
        channel.registerMessage(id, S2CUpdateScreen.class, S2CUpdateScreen::toBytes, S2CUpdateScreen::new, S2CUpdateScreen::process);
    }

    public static void sendToServer(@NotNull IMessage message) {
        channel.sendToServer(message);
    }

    public static void sendToPlayer(@NotNull ServerPlayer player, @NotNull IMessage message) {
        channel.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}

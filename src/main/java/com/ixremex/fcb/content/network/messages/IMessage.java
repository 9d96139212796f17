package com.ixremex.fcb.content.network.messages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * A message for network
 * <p>
 * This represent a Packet sent over the network
 * When received, the receiving side will process piece of logic with the {@link #process(Supplier)} method
 */
public interface IMessage {
    void toBytes(FriendlyByteBuf buf);

    void process(Supplier<NetworkEvent.Context> context);
}

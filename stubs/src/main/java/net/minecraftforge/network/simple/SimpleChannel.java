// Stand-in for Forge's SimpleChannel: each message goes through a buffer, by its registered encoder, index and decoder, to its handler.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

public class SimpleChannel {
    private final Map<Class<?>, Integer> indices = new HashMap<>();
    private final Map<Integer, Codec<?>> codecs = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (codecs.putIfAbsent(index, new Codec<>(encoder, decoder, handler)) != null)
            throw new IllegalArgumentException("Message index " + index + " is taken");
        indices.put(messageType, index);
    }

    public <M> void sendToServer(M message) {
        deliver(message, Minecraft.m_91087_().f_91074_.server);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // The target is ignored and the one client gets the message with no sender, where Forge
        // sends only to the targets.
        deliver(message, null);
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object message, @Nullable ServerPlayer sender) {
        Integer index = indices.get(message.getClass());
        if (index == null) throw new IllegalArgumentException("Unregistered message " + message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeInt(index);
        ((Codec<Object>) codecs.get(index)).encoder.accept(message, buf);
        Codec<Object> codec = (Codec<Object>) codecs.get(buf.readInt());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // The message is handled at once on the caller's thread, not on Forge's network thread.
        codec.handler.accept(codec.decoder.apply(buf), () -> context);
    }

    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }
}

// Stand-in for Forge's NetworkEvent: the context a message is handled in.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.Nullable;

public class NetworkEvent {
    public static class Context {
        @Nullable
        private final ServerPlayer sender;

        public Context(@Nullable ServerPlayer sender) {
            this.sender = sender;
        }

        /** The player who sent a message to the server; none for a message to the client. */
        @Nullable
        public ServerPlayer getSender() {
            return sender;
        }

        /** On the server the work runs now; on the client it waits for the client's main thread. */
        public void enqueueWork(Runnable work) {
            if (sender != null) work.run();
            else Minecraft.m_91087_().tell(work);
        }
    }
}

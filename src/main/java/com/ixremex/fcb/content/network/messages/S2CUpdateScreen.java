/*
 * Tells the client that a crafting request finished, so the crafting screen can refresh. The
 * window id is the only payload. process compares it with the open screen's menu, so a reply for a
 * menu the player already closed does nothing.
 */
package com.ixremex.fcb.content.network.messages;

import com.ixremex.fcb.content.gui.screen.FCBCraftingScreen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

public class S2CUpdateScreen implements IMessage {
    private final int windowId;

    public S2CUpdateScreen(final int windowId) {
        this.windowId = windowId;
    }

    public S2CUpdateScreen(@NotNull final FriendlyByteBuf buf) {
        this.windowId = buf.readInt();
    }

    @Override
    public void toBytes(@NotNull final FriendlyByteBuf buf) {
        buf.writeInt(this.windowId);
    }

    @Override
    public void process(@NotNull final Supplier<NetworkEvent.Context> context) {
        // Runs on the client main thread. With no local player, or with any other screen open,
        // nothing is refreshed.
        context.get().enqueueWork(() -> {
            final Minecraft mc = Minecraft.m_91087_();
            final LocalPlayer player = mc.f_91074_;
            if (player == null) return;

            final Screen screenInstance = mc.f_91080_;

            // get the right gui
            if (screenInstance instanceof FCBCraftingScreen screen && screen.m_6262_().f_38840_ == this.windowId)
                screen.updateGUIs();

        });
    }
}

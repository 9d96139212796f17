/*
 * Carries a crafting request from the client screen to the server and carries it out there. The
 * buffer constructor and toBytes form the wire format, so the reader must take fields in exactly
 * the order the writer puts them. On the server, process queues the work and checks that the
 * player's open menu is an FCBCraftingMenu with this window id. It then counts matching dyes and
 * material from the sent slots, gives eight blocks per unit crafted and removes one dye and one
 * material per unit. Finally it sends S2CUpdateScreen so the client screen refreshes.
 */
package com.ixremex.fcb.content.network.messages;

import com.ixremex.fcb.content.block.FCBBlock;
import com.ixremex.fcb.content.gui.menu.FCBCraftingMenu;
import com.ixremex.fcb.content.network.FCBNetworkEngine;
import com.ixremex.fcb.util.BlockColorHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.Tags;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Message from client saying a block has been clicked on the Crafting Gui
 */
public class C2SCraftMessage implements IMessage {
    /**
     * Only this stack's item is used: its FCBBlock decides which dye colour and material are
     * accepted. Its count is ignored, because the amount is recomputed on the server.
     */
    private final ItemStack craftingResult;
    /**
     * Inventory slot indices the client offered as material and as dye. Each set holds an index
     * once, and process range-checks every index before reading it.
     */
    private final Set<Integer> blockSlots;
    private final Set<Integer> dyeSlots;

    private final int windowId;

    /**
     * When true, up to eight units are crafted at once; otherwise one.
     */
    private final boolean isShift;

    public C2SCraftMessage(final int windowId, final Set<Integer> blockSlots, final Set<Integer> dyeSlots, final ItemStack craftingResult, final boolean isShift) {
        this.craftingResult = craftingResult;
        this.blockSlots = blockSlots;
        this.dyeSlots = dyeSlots;

        this.windowId = windowId;

        this.isShift = isShift;
    }

    /**
     * Reads in the order toBytes writes: window id, block slot count then slots, dye slot count
     * then slots, item stack, shift flag. Any change on one side must be mirrored on the other.
     */
    public C2SCraftMessage(@NotNull final FriendlyByteBuf buf) {
        this.windowId = buf.readInt();

        int count = buf.readInt();
        this.blockSlots = new HashSet<>();
        for (int i = 0; i < count; i++)
            this.blockSlots.add(buf.readInt());

        this.dyeSlots = new HashSet<>();
        count = buf.readInt();
        for (int i = 0; i < count; i++)
            this.dyeSlots.add(buf.readInt());

        this.craftingResult = buf.m_130267_();
        this.isShift = buf.readBoolean();
    }

    @Override
    public void toBytes(@NotNull final FriendlyByteBuf buf) {
        // Each set is written with its size first, so the reader knows how many ints follow; e.g.
        // slots {3, 7} become 2, 3, 7.
        buf.writeInt(this.windowId);

        buf.writeInt(this.blockSlots.size());
        this.blockSlots.forEach(buf::writeInt);

        buf.writeInt(this.dyeSlots.size());
        this.dyeSlots.forEach(buf::writeInt);

        buf.m_130055_(this.craftingResult);

        buf.writeBoolean(this.isShift);
    }

    @Override
    public void process(@NotNull final Supplier<NetworkEvent.Context> context) {
        @NotNull final NetworkEvent.Context ctx = context.get();

        final ServerPlayer player = ctx.getSender();
        // Without a sending player there is no inventory to craft from, so the message is dropped.
        if (player == null)
            return;

        final Inventory inv = player.m_150109_();

        // Inventory and menu are only touched inside the queued task, which runs on the server
        // thread rather than the network thread.
        ctx.enqueueWork(() -> {
            player.m_9243_();

            // A message whose window id no longer matches the open menu, or that arrives while
            // another kind of menu is open, is ignored.
            if (player.f_36096_.f_38840_ != this.windowId)
                return;
            if (!(player.f_36096_ instanceof FCBCraftingMenu))
                return;

            final FCBBlock block = (FCBBlock) ((BlockItem) this.craftingResult.m_41720_()).m_40614_();
            // The dye must belong to the colour category of the result block.
            final DyeColor color = BlockColorHandler.getColorCategory(block.getColor());
            final int slots = player.f_36096_.f_38839_.size();

            // Only dyes of the result's colour are counted and consumed.
            final List<Integer> colorDyeSlots = this.dyeSlots.stream()
                    .filter(slot -> {
                        if (slot < 0 || slot >= slots)
                            return false;
                        final ItemStack dye = inv.m_8020_(slot);
                        final Item item = dye.m_41720_();
                        if (!(item instanceof DyeItem dyeItem))
                            return false;

                        return dyeItem.m_41089_() == color;
                    }).toList();
            final int dyes = colorDyeSlots.stream()
                    .map(inv::m_8020_).map(ItemStack::m_41613_).reduce(0, Integer::sum);
            // Only slots holding the result's material, chosen as the screen chooses it, are counted and consumed.
            final List<Integer> materialSlots = this.blockSlots.stream()
                    .filter(slot -> {
                        if (slot < 0 || slot >= slots)
                            return false;
                        final ItemStack stack = inv.m_8020_(slot);
                        return block.isGlass() ? stack.m_204117_(Tags.Items.GLASS_COLORLESS)
                                : block.isGlowing() ? stack.m_150930_(Items.f_42054_) : stack.m_204117_(Tags.Items.COBBLESTONE);
                    }).toList();
            final int blocks = materialSlots.stream().map(inv::m_8020_).map(ItemStack::m_41613_).reduce(0, Integer::sum);
            // Units are capped by dyes, by material and by 8 or 1. E.g. shift with 5 dyes and 12
            // cobblestone gives min(5, min(12, 8)) = 5 units: 40 blocks, 5 dyes and 5 cobblestone.
            final int craftingAmount = Math.min(dyes, Math.min(blocks, this.isShift ? 8 : 1));

            // give player crafted block, dropping what does not fit
            final ItemStack crafted = new ItemStack(this.craftingResult.m_41720_(), craftingAmount * 8);
            // Whatever the inventory cannot take is dropped at the player instead of being lost.
            if (!player.m_36356_(crafted))
                player.m_36176_(crafted, false);

            // remove the consumed items from the player inventory
            colorDyeSlots.stream().reduce(craftingAmount, (remaining, slot) -> {
                final ItemStack stack = inv.m_7407_(slot, remaining);
                return remaining - stack.m_41613_();
            });
            materialSlots.stream().reduce(craftingAmount, (remaining, slot) -> {
                final ItemStack stack = inv.m_7407_(slot, remaining);
                return remaining - stack.m_41613_();
            });

            // Pushes the changed slot contents to the client before the screen is told to refresh.
            player.f_36096_.m_38946_();

            // send update to the client
            FCBNetworkEngine.sendToPlayer(player, new S2CUpdateScreen(this.windowId));
        });
    }
}

// Stand-in for Minecraft's FriendlyByteBuf: the reads and writes the sources use, over a Netty buffer.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public int readInt() {
        return source.readInt();
    }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        source.writeBoolean(value);
        return this;
    }

    /** An item stack goes as its item's registry name and its count. */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return this;
        // The item goes as its name instead of a numeric registry id and the count as an int
        // instead of a byte, with no NBT after it, unlike Minecraft.
        byte[] name = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().getBytes(StandardCharsets.UTF_8);
        writeInt(name.length);
        source.writeBytes(name);
        return writeInt(stack.m_41613_());
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        byte[] name = new byte[readInt()];
        source.readBytes(name);
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(new String(name, StandardCharsets.UTF_8))), readInt());
    }
}

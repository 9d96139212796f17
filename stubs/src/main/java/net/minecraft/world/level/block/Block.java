// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * asItem gives null for a block that has no BlockItem, where the game gives air.
 */
public class Block {
    public final BlockBehaviour.Properties properties;
    private final BlockState defaultBlockState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    public Item m_5456_() {
        return Item.BY_BLOCK.get(this);
    }

    public BlockState m_49966_() {
        return defaultBlockState;
    }

    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> lines, TooltipFlag flag) {
    }

    public String m_7705_() {
        return "block." + ForgeRegistries.BLOCKS.getKey(this).m_214298_();
    }
}

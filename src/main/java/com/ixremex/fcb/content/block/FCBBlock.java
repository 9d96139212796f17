/*
 * A block that carries a colour and two flags, glass and glowing, all fixed at construction. The
 * colour feeds the tooltip line and the client tint handlers. The crafting result list reads the
 * flags to choose which input slots a craft consumes. The description id is built from the block's
 * registry key rather than a stored string.
 */
package com.ixremex.fcb.content.block;

import com.ixremex.fcb.util.BlockColorHandler;
import com.ixremex.fcb.util.Database;
import com.google.common.base.Preconditions;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FCBBlock extends Block {
    /**
     * The red, green and blue parts of this colour feed the tooltip and the tint.
     */
    private final BlockColorHandler.BlockColor color;
    /**
     * In the crafting list, this flag is checked before isGlowing, so a block with both flags set
     * crafts from the glass slots.
     */
    private final boolean isGlass;
    private final boolean isGlowing;

    public FCBBlock(BlockBehaviour.Properties properties, BlockColorHandler.BlockColor color, boolean isGlass, boolean isGlowing) {
        super(properties);
        this.color = color;
        this.isGlass = isGlass;
        this.isGlowing = isGlowing;
    }

    public BlockColorHandler.BlockColor getColor() {
        return color;
    }

    public boolean isGlass() {
        return this.isGlass;
    }

    public boolean isGlowing() {
        return this.isGlowing;
    }

    /**
     * The tooltip adds one line from DESCRIPTION_BLOCK filled with the red, green and blue parts
     * of this block's colour.
     */
    @Override
    public void m_5871_(@NotNull ItemStack stack, @Nullable BlockGetter level, @NotNull List<Component> components, @NotNull TooltipFlag flag) {
        components.add(
                Component.m_237110_(Database.DESCRIPTION_BLOCK, getColor().red(),
                                    getColor().green(), getColor().blue()));
    }

    /**
     * The id is the key's two parts joined around ".block.": a key with parts fcb and x gives
     * fcb.block.x.
     */
    @Override
    public @NotNull String m_7705_() {
        ResourceLocation loc = ForgeRegistries.BLOCKS.getKey(this);
        // Throws NullPointerException when the registry has no key for this block, for example
        // before it is registered.
        Preconditions.checkNotNull(loc);
        return loc.m_135827_() + ".block." + loc.m_135815_();
    }
}

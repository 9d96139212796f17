// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Only the pickaxe-mineable tag is declared here; the game's BlockTags declares many more.
 */
public class BlockTags {
    public static final TagKey<Block> f_144282_ = new TagKey<>(new ResourceLocation("minecraft", "mineable/pickaxe"));
}

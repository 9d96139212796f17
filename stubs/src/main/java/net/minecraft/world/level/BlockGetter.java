// Stand-in for Minecraft's BlockGetter: the stand-in has no world of blocks to read.
package net.minecraft.world.level;

public interface BlockGetter {
}

// Stand-in for Minecraft's HolderLookup: the stand-in's data run looks nothing up through it.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}

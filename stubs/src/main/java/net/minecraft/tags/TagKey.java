// Stand-in for Minecraft's TagKey: names a tag; its members are host data (see Items).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation f_203868_) {
}

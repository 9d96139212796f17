// Stand-in for Forge's Tags: the forge item tags the sources use.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags {
    /**
     * Only four of Forge's item tags are defined here.
     */
    public static class Items {
        public static final TagKey<Item> COBBLESTONE = tag("cobblestone");
        public static final TagKey<Item> GLASS_COLORLESS = tag("glass/colorless");
        public static final TagKey<Item> DYES = tag("dyes");
        public static final TagKey<Item> INGOTS_IRON = tag("ingots/iron");

        private static TagKey<Item> tag(String name) {
            return new TagKey<>(new ResourceLocation("forge", name));
        }
    }
}

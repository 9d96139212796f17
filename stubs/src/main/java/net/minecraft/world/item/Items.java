// Stand-in for Minecraft's Items: the vanilla items a player brings to the mod's crafting, with the item tags the game's data packs give them.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Cobblestone and glass are plain Items here, where in the game they are BlockItems of their
 * blocks. Tag contents are fixed when the class loads rather than read from data packs.
 */
public class Items {
    public static final Map<TagKey<Item>, Set<Item>> TAGS = new HashMap<>();
    private static final Map<DyeColor, Item> DYES = new EnumMap<>(DyeColor.class);

    public static final Item COBBLESTONE = register("cobblestone", new Item(new Item.Properties()), Tags.Items.COBBLESTONE);
    public static final Item GLASS = register("glass", new Item(new Item.Properties()), Tags.Items.GLASS_COLORLESS);
    public static final Item f_42054_ = register("glowstone", new Item(new Item.Properties()));
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()), Tags.Items.INGOTS_IRON);

    static {
        for (DyeColor color : DyeColor.values())
            DYES.put(color, register(color.name().toLowerCase(Locale.ROOT) + "_dye", new DyeItem(color, new Item.Properties()), Tags.Items.DYES));
    }

    public static Item dye(DyeColor color) {
        return DYES.get(color);
    }

    @SafeVarargs
    private static Item register(String name, Item item, TagKey<Item>... tags) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        for (TagKey<Item> tag : tags)
            TAGS.computeIfAbsent(tag, key -> new HashSet<>()).add(item);
        return item;
    }
}

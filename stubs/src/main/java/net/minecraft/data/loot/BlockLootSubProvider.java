// Stand-in for Minecraft's BlockLootSubProvider: block loot tables, one for each known block.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();

    /**
     * enabledFeatures is ignored, where Minecraft skips known blocks whose features it does not
     * enable.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getKeys().stream().map(ForgeRegistries.BLOCKS::getValue)::iterator;
    }

    /** One pool that drops the block's item, if it survives an explosion unless the item resists them. */
    protected void m_245724_(Block block) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", ForgeRegistries.ITEMS.getKey(block.m_5456_()).toString());
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1);
        pool.add("entries", array(entry));
        if (!explosionResistant.contains(block.m_5456_())) {
            JsonObject survives = new JsonObject();
            survives.addProperty("condition", "minecraft:survives_explosion");
            pool.add("conditions", array(survives));
        }
        JsonObject table = new JsonObject();
        table.add("pools", array(pool));
        tables.put(lootTable(block), table);
    }

    /** Generates the tables and hands on one for each known block; a known block without one, or a table for no known block, fails. */
    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        m_245660_();
        // Every known block must have a table here, whereas Minecraft skips blocks that have no
        // loot table.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTable(block);
            JsonObject table = tables.remove(id);
            if (table == null) throw new IllegalStateException("Missing loot table " + id);
            output.accept(id, table);
        }
        if (!tables.isEmpty()) throw new IllegalStateException("Loot tables for unknown blocks: " + tables.keySet());
    }

    private static ResourceLocation lootTable(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}

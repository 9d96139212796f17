// Stand-in for Minecraft's LootTableProvider: writes the tables its sub-providers generate.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }

    @Override
    public int run() throws IOException {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate((id, table) -> {
                table.addProperty("type", entry.paramSet());
                if (tables.put(id, table) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        // Only presence is checked, unlike Minecraft, which also validates each table against its
        // parameter set and fails if any problem is found.
        for (ResourceLocation id : requiredTables)
            if (!tables.containsKey(id)) throw new IllegalStateException("Missing required loot table " + id);
        for (Map.Entry<ResourceLocation, JsonObject> table : tables.entrySet())
            DataProvider.save(output.json("data", table.getKey(), "loot_tables"), table.getValue());
        return tables.size();
    }

    public record SubProviderEntry(Supplier<BlockLootSubProvider> provider, String paramSet) {
    }
}

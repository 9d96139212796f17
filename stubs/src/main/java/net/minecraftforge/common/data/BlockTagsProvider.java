// Stand-in for Forge's BlockTagsProvider: writes data/<namespace>/tags/blocks/<path>.json for each tag added to.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, JsonArray> builders = new LinkedHashMap<>();

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modid,
                             @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender m_206424_(TagKey<Block> tag) {
        return new TagAppender(builders.computeIfAbsent(tag, key -> new JsonArray()));
    }

    @Override
    public int run() throws IOException {
        // Waits on the lookup and returns a file count, where the game's run returns a future.
        m_6577_(lookupProvider.join());
        for (Map.Entry<TagKey<Block>, JsonArray> tag : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", tag.getValue());
            DataProvider.save(output.json("data", tag.getKey().f_203868_(), "tags/blocks"), json);
        }
        return builders.size();
    }

    public record TagAppender(JsonArray values) {
        public TagAppender m_255245_(Block block) {
            values.add(ForgeRegistries.BLOCKS.getKey(block).toString());
            return this;
        }
    }
}

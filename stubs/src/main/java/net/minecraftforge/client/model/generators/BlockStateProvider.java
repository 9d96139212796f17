// Stand-in for Forge's BlockStateProvider: writes blockstates with their block and block-item models.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Forge's provider, run here takes no cache and returns an int rather than a future, and
 * the existing-file helper is ignored. Each variant records only its model location, with no
 * rotation, uvlock or weight. A second addModels call for the same block replaces the models from
 * the first.
 */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final ModelProvider blockModels;
    private final ModelProvider itemModels;
    private final Map<Block, ConfiguredModel[]> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.blockModels = new ModelProvider(output, modid, "block");
        this.itemModels = new ModelProvider(output, modid, "item");
    }

    protected abstract void registerStatesAndModels();

    public ModelProvider models() {
        return blockModels;
    }

    public ModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation mcLoc(String path) {
        return new ResourceLocation("minecraft", path);
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return new VariantBlockStateBuilder(block);
    }

    @Override
    public int run() throws IOException {
        registerStatesAndModels();
        for (Map.Entry<Block, ConfiguredModel[]> state : registeredBlocks.entrySet()) {
            JsonArray models = new JsonArray();
            for (ConfiguredModel model : state.getValue()) {
                JsonObject variant = new JsonObject();
                variant.addProperty("model", model.model.getLocation().toString());
                models.add(variant);
            }
            JsonObject variants = new JsonObject();
            variants.add("", models.size() == 1 ? models.get(0) : models);
            JsonObject json = new JsonObject();
            json.add("variants", variants);
            DataProvider.save(output.json("assets", ForgeRegistries.BLOCKS.getKey(state.getKey()), "blockstates"), json);
        }
        return registeredBlocks.size() + blockModels.save() + itemModels.save();
    }

    /** Blocks without properties have one partial state, the empty one. */
    public class VariantBlockStateBuilder {
        private final Block block;

        VariantBlockStateBuilder(Block block) {
            this.block = block;
        }

        public VariantBlockStateBuilder partialState() {
            return this;
        }

        public VariantBlockStateBuilder addModels(ConfiguredModel... models) {
            registeredBlocks.put(block, models);
            return this;
        }
    }
}

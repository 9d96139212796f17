// Stand-in for Forge's ItemModelProvider.
package net.minecraftforge.client.model.generators;

import java.io.IOException;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemModelProvider extends ModelProvider implements DataProvider {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        // The ExistingFileHelper is dropped, so unlike Forge no texture is checked to exist.
        super(output, modid, "item");
    }

    protected abstract void registerModels();

    /** A flat item model: parent item/generated, its texture item/<path>. */
    public ModelBuilder basicItem(Item item) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        return getBuilder(key.toString())
                .parent(new ModelFile(new ResourceLocation("item/generated")))
                .texture("layer0", new ResourceLocation(key.m_135827_(), "item/" + key.m_135815_()));
    }

    @Override
    public int run() throws IOException {
        registerModels();
        return save();
    }
}

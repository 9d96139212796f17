// Stand-in for Forge's ModelProvider: the models of one folder (block or item), written under assets/<namespace>/models.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class ModelProvider {
    private final PackOutput output;
    private final String modid;
    private final String folder;
    private final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    public ModelProvider(PackOutput output, String modid, String folder) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
    }

    /** A path without a namespace is the mod's; one without a folder goes into this provider's folder. */
    public ModelBuilder getBuilder(String path) {
        ResourceLocation location = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        if (!location.m_135815_().contains("/"))
            location = new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
        return generatedModels.computeIfAbsent(location, ModelBuilder::new);
    }

    public ModelBuilder withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(new ModelFile(parent));
    }

    public int save() throws IOException {
        for (ModelBuilder model : generatedModels.values())
            DataProvider.save(output.json("assets", model.getLocation(), "models"), model.json);
        return generatedModels.size();
    }
}

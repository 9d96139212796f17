// Stand-in for Forge's ConfiguredModel: a model as a blockstate variant uses it.
package net.minecraftforge.client.model.generators;

public class ConfiguredModel {
    public final ModelFile model;

    public ConfiguredModel(ModelFile model) {
        this.model = model;
    }
}

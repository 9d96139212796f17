// Stand-in for Minecraft's PackOutput: the folder a data run writes to.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) {
        this.root = root;
    }

    /** The file of id: root/(assets or data)/namespace/folder/path.json */
    public Path json(String target, ResourceLocation id, String folder) {
        return root.resolve(target).resolve(id.m_135827_()).resolve(folder).resolve(id.m_135815_() + ".json");
    }
}

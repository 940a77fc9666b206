// Stand-in for Minecraft's PackOutput: the folder a data run writes into.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path json(String kind, String folder, ResourceLocation id) {
        return outputFolder.resolve(kind).resolve(id.namespace()).resolve(folder).resolve(id.m_135815_() + ".json");
    }
}

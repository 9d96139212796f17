/*
 * Runs the data generators into a temporary directory and reads back the JSON they write. It
 * checks block models and blockstates, English names, the pickaxe mineable tag, the crafting
 * item's recipe and a loot table for each registered block. Models and names are sampled through
 * the colour red 0, green 0, blue 0 in each of the three kinds: plain, glass and glowing.
 */
package com.ixremex.fcb;

import com.ixremex.fcb.content.registration.Registration;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class DataGenTest {
    static JsonObject read(Path file) throws Exception {
        // Throws if the file's top level is not a JSON object.
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    static JsonObject face(JsonObject model) {
        // Returns the north face of the model's first element, which carries the emissivity and
        // cullface checked below.
        return model.getAsJsonArray("elements").get(0).getAsJsonObject().getAsJsonObject("faces").getAsJsonObject("north");
    }

    @Test
    void dataRunWritesModelsNamesTagRecipeAndLootTables(@TempDir Path dir) throws Exception {
        // The mod must be loaded before the data run, and @TempDir removes the output when the
        // test ends.
        Launcher.load(Dist.CLIENT);
        Launcher.runData(dir);
        Path models = dir.resolve("assets/fcb/models/block");

        JsonObject glass = read(models.resolve("colored_glass_red_0_green_0_blue_0.json"));
        // Glass renders translucent with the glass texture, while plain blocks use solid and the
        // stone texture.
        assertEquals("minecraft:translucent", glass.get("render_type").getAsString());
        assertEquals("fcb:block/glass", glass.getAsJsonObject("textures").get("all").getAsString());
        JsonObject glowing = read(models.resolve("colored_glowing_red_0_green_0_blue_0.json"));
        // Glowing models light their face at full block light, 15, where plain ones give 0.
        assertEquals(15, face(glowing).getAsJsonObject("emissivity").get("block_light").getAsInt());
        JsonObject plain = read(models.resolve("colored_red_0_green_0_blue_0.json"));
        assertEquals("minecraft:solid", plain.get("render_type").getAsString());
        assertEquals("fcb:block/stone", plain.getAsJsonObject("textures").get("all").getAsString());
        assertEquals(0, face(plain).getAsJsonObject("emissivity").get("block_light").getAsInt());
        assertEquals("north", face(plain).get("cullface").getAsString());
        // The blockstate's only variant points at the block model of the same name.
        assertEquals("fcb:block/colored_red_0_green_0_blue_0",
                     read(dir.resolve("assets/fcb/blockstates/colored_red_0_green_0_blue_0.json")).getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());

        JsonObject lang = read(dir.resolve("assets/fcb/lang/en_us.json"));
        assertEquals("Translucent Colored Block", lang.get("fcb.block.colored_glass_red_0_green_0_blue_0").getAsString());
        assertEquals("Glowing Colored Block", lang.get("fcb.block.colored_glowing_red_0_green_0_blue_0").getAsString());
        assertEquals("Colored Block", lang.get("fcb.block.colored_red_0_green_0_blue_0").getAsString());
        assertEquals("Crafting Item", lang.get("fcb.item.crafting_item").getAsString());
        assertTrue(lang.has("fcb.description.block.color") && lang.has("fcb.description.item.crafting"));

        // 4096 * 3 is the block count that LoadingTest checks, so every block is listed as
        // mineable with a pickaxe.
        assertEquals(4096 * 3, read(dir.resolve("data/minecraft/tags/blocks/mineable/pickaxe.json")).getAsJsonArray("values").size());

        JsonObject recipe = read(dir.resolve("data/fcb/recipes/crafting_item.json"));
        // The pattern is compared as JSON text: the dye sits in four places around one iron ingot,
        // going by the keys checked next.
        assertEquals("[\" A \",\"ABA\",\" A \"]", recipe.get("pattern").toString());
        assertEquals("forge:dyes", recipe.getAsJsonObject("key").getAsJsonObject("A").get("tag").getAsString());
        assertEquals("forge:ingots/iron", recipe.getAsJsonObject("key").getAsJsonObject("B").get("tag").getAsString());
        assertEquals("fcb:crafting_item", recipe.getAsJsonObject("result").get("item").getAsString());

        for (RegistryObject<?> block : Registration.FCBBlocks.REGISTERED_BLOCKS) {
            ResourceLocation id = block.getId();
            // Each table lies under the block's registry path, and its first entry names the
            // block's own id.
            JsonObject loot = read(dir.resolve("data/fcb/loot_tables/blocks/" + id.m_135815_() + ".json"));
            assertEquals(id.toString(), loot.getAsJsonArray("pools").get(0).getAsJsonObject()
                    .getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        }
    }
}

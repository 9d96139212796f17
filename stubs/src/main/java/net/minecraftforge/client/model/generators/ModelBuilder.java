// Stand-in for Forge's ModelBuilder: builds a model's JSON as it is set.
package net.minecraftforge.client.model.generators;

import java.util.Locale;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

public class ModelBuilder extends ModelFile {
    public final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();
    private final JsonArray elements = new JsonArray();

    public ModelBuilder(ResourceLocation location) {
        super(location);
    }

    /**
     * Unlike Forge, whose parent asserts that the parent model exists, any location is accepted
     * here.
     */
    public ModelBuilder parent(ModelFile parent) {
        json.addProperty("parent", parent.getLocation().toString());
        return this;
    }

    public ModelBuilder renderType(String renderType) {
        json.addProperty("render_type", new ResourceLocation(renderType).toString());
        return this;
    }

    /**
     * No check is made that the texture exists, unlike Forge, which rejects a missing texture.
     */
    public ModelBuilder texture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        json.add("textures", textures);
        return this;
    }

    public ElementBuilder element() {
        json.add("elements", elements);
        return new ElementBuilder();
    }

    public class ElementBuilder {
        private final JsonObject element = new JsonObject();

        ElementBuilder() {
            elements.add(element);
        }

        /**
         * Coordinates are not range-checked here, while Forge rejects values outside -16 to 32.
         */
        public ElementBuilder from(float x, float y, float z) {
            element.add("from", numbers(x, y, z));
            return this;
        }

        public ElementBuilder to(float x, float y, float z) {
            element.add("to", numbers(x, y, z));
            return this;
        }

        public ElementBuilder allFaces(BiConsumer<Direction, FaceBuilder> action) {
            JsonObject faces = new JsonObject();
            for (Direction direction : Direction.values()) {
                FaceBuilder face = new FaceBuilder();
                action.accept(direction, face);
                faces.add(direction.name().toLowerCase(Locale.ROOT), face.face);
            }
            element.add("faces", faces);
            return this;
        }

        public ModelBuilder end() {
            return ModelBuilder.this;
        }
    }

    public static class FaceBuilder {
        private final JsonObject face = new JsonObject();

        public FaceBuilder tintindex(int index) {
            face.addProperty("tintindex", index);
            return this;
        }

        public FaceBuilder texture(String texture) {
            face.addProperty("texture", texture);
            return this;
        }

        public FaceBuilder uvs(float u1, float v1, float u2, float v2) {
            face.add("uv", numbers(u1, v1, u2, v2));
            return this;
        }

        public FaceBuilder cullface(Direction side) {
            face.addProperty("cullface", side.name().toLowerCase(Locale.ROOT));
            return this;
        }

        public FaceBuilder emissivity(int blockLight, int skyLight) {
            JsonObject emissivity = new JsonObject();
            emissivity.addProperty("block_light", blockLight);
            emissivity.addProperty("sky_light", skyLight);
            face.add("emissivity", emissivity);
            return this;
        }
    }

    private static JsonArray numbers(float... values) {
        JsonArray array = new JsonArray();
        for (float value : values) array.add(value);
        return array;
    }
}

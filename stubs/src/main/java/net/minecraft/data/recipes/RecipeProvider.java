// Stand-in for Minecraft's RecipeProvider: writes the recipes that buildRecipes saves.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    /** The criterion met once the player has an item of the tag. */
    protected static JsonObject m_206406_(TagKey<Item> tag) {
        JsonObject conditions = new JsonObject();
        conditions.add("items", Ingredient.m_204132_(tag).json);
        JsonObject criterion = new JsonObject();
        criterion.addProperty("trigger", "minecraft:inventory_changed");
        criterion.add("conditions", conditions);
        return criterion;
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }

    @Override
    public int run() throws IOException {
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        m_245200_(recipe -> {
            if (recipes.put(recipe.id(), recipe.json()) != null) throw new IllegalStateException("Duplicate recipe " + recipe.id());
        });
        // Only the recipe files are written, though Minecraft also writes each recipe's unlocking
        // advancement from its criteria.
        for (Map.Entry<ResourceLocation, JsonObject> recipe : recipes.entrySet())
            DataProvider.save(output.json("data", recipe.getKey(), "recipes"), recipe.getValue());
        return recipes.size();
    }
}

// Stand-in for Minecraft's ShapedRecipeBuilder: checks the recipe as the game does and saves it as JSON.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final JsonObject criteria = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, Item result) {
        this.category = category;
        this.result = result;
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, Item result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length())
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) {
        if (symbol == ' ' || key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is reserved or already defined");
        key.put(symbol, ingredient);
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        if (criteria.size() == 0) throw new IllegalStateException("No way of obtaining recipe " + id);
        // No check is made that a pattern was given or that a single-slot pattern should be
        // shapeless, both of which Minecraft's builder rejects.
        String symbols = String.join("", rows).replace(" ", "");
        for (char symbol : symbols.toCharArray())
            if (!key.containsKey(symbol)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + symbol + "'");
        for (char symbol : key.keySet())
            if (symbols.indexOf(symbol) < 0) throw new IllegalStateException("Ingredient '" + symbol + "' is defined but not used in " + id);

        // There is no group or count, and the criteria go into the recipe itself, where Minecraft
        // puts them in a separate advancement.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        JsonObject keys = new JsonObject();
        key.forEach((symbol, ingredient) -> keys.add(symbol.toString(), ingredient.json));
        json.add("key", keys);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("item", id.toString());
        json.add("result", resultJson);
        json.add("criteria", criteria);
        writer.accept(new FinishedRecipe(id, json));
    }
}

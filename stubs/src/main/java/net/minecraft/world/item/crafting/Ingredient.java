// Stand-in for Minecraft's Ingredient: what a recipe accepts, as its JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Ingredient {
    public final JsonObject json = new JsonObject();

    public static Ingredient m_204132_(TagKey<Item> tag) {
        Ingredient ingredient = new Ingredient();
        ingredient.json.addProperty("tag", tag.f_203868_().toString());
        return ingredient;
    }
}

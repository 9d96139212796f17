/*
 * Generates one shaped recipe producing Registration.FCBItems.CRAFTING_ITEM, with unlock criteria
 * for having either ingredient tag, and passes it to the writer.
 */
package com.ixremex.fcb.data;

import com.ixremex.fcb.content.registration.Registration;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.Tags;

import org.jetbrains.annotations.NotNull;

public class FCBRecipeProvider extends RecipeProvider {

	public FCBRecipeProvider(PackOutput po) {
		super(po);
	}

	@Override
	protected void m_245200_(@NotNull Consumer<FinishedRecipe> writer) {

		// The pattern puts an 'A' above, below, left and right of a central 'B', meaning four
		// DYES-tag items around one INGOTS_IRON-tag item. The four dyes need not match. Each
		// criterion is named "has_" plus the tag's f_203868_ value.
		ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Registration.FCBItems.CRAFTING_ITEM.get())
				.m_126130_(" A ")
				.m_126130_("ABA")
				.m_126130_(" A ")
				.m_126124_('A', Ingredient.m_204132_(Tags.Items.DYES))
				.m_126124_('B', Ingredient.m_204132_(Tags.Items.INGOTS_IRON))
				.m_126132_("has_" + Tags.Items.DYES.f_203868_(), m_206406_(Tags.Items.DYES))
				.m_126132_("has_" + Tags.Items.INGOTS_IRON.f_203868_(), m_206406_(Tags.Items.INGOTS_IRON))
				.m_176498_(writer);

	}
}

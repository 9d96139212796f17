/*
 * Generates the item model for the crafting item only, because block items get theirs from
 * FCBBlockStateProvider. basicItem writes a flat generated model textured with item/<registry
 * path> in this mod's namespace.
 */
package com.ixremex.fcb.data;

import com.ixremex.fcb.content.registration.Registration;
import com.ixremex.fcb.util.Database;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class FCBItemModelProvider extends ItemModelProvider {

	public FCBItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
		super(output, Database.MOD_ID, existingFileHelper);
	}

	@Override
	protected void registerModels() {
		basicItem(Registration.FCBItems.CRAFTING_ITEM.get());
	}

	@Override
	public @NotNull String m_6055_() {
		return Database.MOD_NAME + " Item Models";
	}
}

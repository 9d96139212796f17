/*
 * Generates the en_us language file: names for every registered block and for the crafting item,
 * plus English text for the two description keys from Database.
 */
package com.ixremex.fcb.data;

import com.ixremex.fcb.content.registration.Registration;
import com.ixremex.fcb.util.Database;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;

public class FCBEnUsLangProvider extends LanguageProvider {

	public FCBEnUsLangProvider(PackOutput output) {
		super(output, Database.MOD_ID, "en_us");
	}

	@Override
	protected void addTranslations() {

		Registration.FCBBlocks.REGISTERED_BLOCKS.stream().map(RegistryObject::get).forEach(block -> {
			String name = "Colored Block";
			// Glass is checked before glowing, so a block that is both gets "Translucent Colored
			// Block", and many blocks share one name.
			if (block.isGlass()) name = "Translucent " + name;
			else if (block.isGlowing()) name = "Glowing " + name;
			add(block, name);
		});

		add(Registration.FCBItems.CRAFTING_ITEM.get(), "Crafting Item");
		add(Database.DESCRIPTION_BLOCK, "Red: %s, Green: %s, Blue: %s");
		// The text starts with a line break and ends without one, and \s keeps a trailing space
		// after the second %s.
		add(Database.DESCRIPTION_ITEM, """
                
				Craft blocks with %s and %s\s
				Put materials in your inventory and use this""");

	}
}

/*
 * Holds the mod's shared constants: its id, display name and logger, the description translation
 * keys, and GUI texture names. GUI.getTexturePath turns the relative names in Background and Slot
 * into full texture locations.
 */
package com.ixremex.fcb.util;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Database {

	public static final String MOD_ID = "fcb";
	public static final String MOD_NAME = "Flat Colored Blocks";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Both keys come from m_214298_ on a location in this mod's namespace, and FCBEnUsLangProvider
	 * writes their English text under them.
	 */
	public static final String DESCRIPTION_BLOCK = rl("description.block.color").m_214298_();
	public static final String DESCRIPTION_ITEM = rl("description.item.crafting").m_214298_();

	@Contract("_ -> new")
	public static @NotNull ResourceLocation rl(String path) {
		return new ResourceLocation(MOD_ID, path);
	}

	public static class GUI {

		public static final String PATH = "gui/";

		@Contract("_ -> new")
		public static @NotNull ResourceLocation getTexturePath(String path) {
			// For example, Background.MIDDLE ("gui/background/middle") becomes
			// fcb:textures/gui/background/middle.png.
			return rl("textures/" + path + ".png");
		}

		public static class Background {

			/**
			 * This private PATH hides GUI.PATH inside the class, so the names below get the
			 * "gui/background/" prefix.
			 */
			private static final String PATH = GUI.PATH + "background/";

			public static final String MIDDLE = PATH + "middle";
			public static final String MIDDLE_LEFT = PATH + "middle_left";
			public static final String MIDDLE_RIGHT = PATH + "middle_right";
			public static final String MIDDLE_TOP = PATH + "middle_top";
			public static final String MIDDLE_BOTTOM = PATH + "middle_bottom";
			public static final String LEFT_TOP = PATH + "corner_left_top";
			public static final String LEFT_BOTTOM = PATH + "corner_left_bottom";
			public static final String RIGHT_TOP = PATH + "corner_right_top";
			public static final String RIGHT_BOTTOM = PATH + "corner_right_bottom";

		}

		public static class Slot {

			/**
			 * Like Background, this class gives its names the "gui/slot/" prefix through its own
			 * PATH.
			 */
			private static final String PATH = GUI.PATH + "slot/";

			public static final String STANDARD = PATH + "standard";

		}

	}
}

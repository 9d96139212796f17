/*
 * Builds a fixed palette of RGB colors and groups each one under its nearest DyeColor. initColors
 * fills the shared COLORS set and BY_DYE map and must run before either is read. The two getColor
 * methods convert between BlockColor and packed 0xRRGGBB ints.
 */
package com.ixremex.fcb.util;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.minecraft.world.item.DyeColor;

import org.jetbrains.annotations.NotNull;

public class BlockColorHandler {

	/**
	 * Because 255 / 17 = 15, each channel takes the 16 values 0, 17, ..., 255, and the palette
	 * holds 16 x 16 x 16 = 4096 colors.
	 */
	public static final int COLOR_STEP = 17;
	public static final Set<BlockColor> COLORS = new HashSet<>();
	public static final Map<DyeColor, List<BlockColor>> BY_DYE = new EnumMap<>(DyeColor.class);

	public static void initColors() {
		for (DyeColor value : DyeColor.values()) {
			// Every dye needs a list before categorizeColor calls add on it. Calling initColors
			// again replaces these lists, and the set ignores the repeated colors.
			BY_DYE.put(value, new ArrayList<>());
		}

		// Walk the RGB cube in steps and sort each color under its nearest dye
		for (int r = 0; r <= 255; r += COLOR_STEP) {
			for (int g = 0; g <= 255; g += COLOR_STEP) {
				for (int b = 0; b <= 255; b += COLOR_STEP) {
					BlockColor color = new BlockColor(r, g, b);
					COLORS.add(color);
					categorizeColor(color);
				}
			}
		}
	}

	public static int getColor(@NotNull BlockColor color) {
		// Expects each channel in 0–255. For example, (255, 17, 0) packs to 0xFF1100.
		return (color.red() << 16) | (color.green() << 8) | color.blue();
	}

	public static @NotNull BlockColor getColor(int color) {
		// The masks drop any bits above the red byte, so 0xFF112233 gives (17, 34, 51).
		int r = (color >> 16) & 0xFF;
		int g = (color >> 8) & 0xFF;
		int b = color & 0xFF;
		return new BlockColor(r, g, b);
	}

	private static double colorDistance(@NotNull BlockColor c1, float @NotNull [] c2) {
		// The floats at indices 0–2 are scaled by 255 and truncated before the Euclidean distance
		// is taken.
		int rDiff = c1.red() - (int) (c2[0] * 255);
		int gDiff = c1.green() - (int) (c2[1] * 255);
		int bDiff = c1.blue() - (int) (c2[2] * 255);
		return Math.sqrt(rDiff * rDiff + gDiff * gDiff + bDiff * bDiff);
	}

	public static DyeColor getColorCategory(BlockColor color) {
		DyeColor closest = null;
		double minDistance = Double.MAX_VALUE;

		for (DyeColor dyeColor : DyeColor.values()) {
			double distance = colorDistance(color, dyeColor.m_41068_());
			// Strict less-than means a tie keeps whichever dye comes first in DyeColor.values().
			if (distance < minDistance) {
				minDistance = distance;
				closest = dyeColor;
			}
		}

		return closest;
	}

	private static void categorizeColor(BlockColor color) {
		BY_DYE.get(getColorCategory(color)).add(color);
	}

	public record BlockColor(int red, int green, int blue) implements Comparable<BlockColor> {

		@Override
		public int compareTo(@NotNull BlockColor anotherColor) {
			// Compares red, then green, then blue, so compareTo returns 0 exactly when equals is
			// true.
			if (this.red != anotherColor.red) {
				return Integer.compare(this.red, anotherColor.red);
			}
			if (this.green != anotherColor.green) {
				return Integer.compare(this.green, anotherColor.green);
			}
			if (this.blue != anotherColor.blue) {
				return Integer.compare(this.blue, anotherColor.blue);
			}
			return 0;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			BlockColor color = (BlockColor) o;
			return red == color.red &&
					blue == color.blue &&
					green == color.green;
		}

		@Override
		public int hashCode() {
			return Objects.hash(red, green, blue);
		}

	}
}

// Stand-in for Minecraft's Font: there is no renderer, so no glyphs.
package net.minecraft.client.gui;

public class Font {
}

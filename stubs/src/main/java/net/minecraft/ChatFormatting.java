// Stand-in for Minecraft's ChatFormatting: the formatting codes the sources use.
package net.minecraft;

public enum ChatFormatting {
    YELLOW('e');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}

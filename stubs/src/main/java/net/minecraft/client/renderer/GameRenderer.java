// Stand-in for Minecraft's GameRenderer: there is no renderer, so no shader.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() {
        return null;
    }
}

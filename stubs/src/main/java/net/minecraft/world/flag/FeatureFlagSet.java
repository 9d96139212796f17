// Stand-in for Minecraft's FeatureFlagSet: the stand-in has no experimental features, so every set is empty.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    private static final FeatureFlagSet EMPTY = new FeatureFlagSet();

    public static FeatureFlagSet m_246902_() {
        return EMPTY;
    }
}

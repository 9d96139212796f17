// Stand-in for Minecraft's FeatureFlags.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();

    public static class FeatureFlagRegistry {
        public FeatureFlagSet m_247355_() {
            // Empty here, unlike the game's full flag set.
            return FeatureFlagSet.m_246902_();
        }
    }
}

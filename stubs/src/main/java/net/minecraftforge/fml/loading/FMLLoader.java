// Stand-in for Forge's FMLLoader: answers the side that the Launcher set.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLLoader {
    static Dist dist = Dist.CLIENT;

    public static Dist getDist() {
        return dist;
    }
}

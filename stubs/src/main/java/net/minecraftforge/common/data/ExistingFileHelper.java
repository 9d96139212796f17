// Stand-in for Forge's ExistingFileHelper: the stand-in has no game resources to look up.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}

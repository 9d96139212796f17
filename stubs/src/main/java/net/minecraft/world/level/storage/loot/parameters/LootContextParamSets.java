// Stand-in for Minecraft's LootContextParamSets: a parameter set is its loot table type's name.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final String f_81421_ = "minecraft:block";
}

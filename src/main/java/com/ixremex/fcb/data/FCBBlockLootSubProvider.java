/*
 * Builds block loot tables during data generation. m_245660_ adds a self-drop table for each
 * registered mod block, and getKnownBlocks returns those same blocks, so the base class's check
 * for blocks missing a table covers exactly them.
 */
package com.ixremex.fcb.data;

import com.ixremex.fcb.content.registration.Registration;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

/**
 * Every mod block drops itself.
 */
public class FCBBlockLootSubProvider extends BlockLootSubProvider {

	public FCBBlockLootSubProvider() {
		// The empty set means no item is marked as explosion resistant.
		super(Set.of(), FeatureFlags.f_244280_.m_247355_());
	}

	@Override
	protected void m_245660_() {
		Registration.FCBBlocks.REGISTERED_BLOCKS.stream().map(RegistryObject::get).forEach(this::m_245724_);
	}

	/**
	 * Only the mod's blocks are checked for a loot table.
	 */
	@Override
	protected @NotNull Iterable<Block> getKnownBlocks() {
		return Registration.FCBBlocks.REGISTERED_BLOCKS.stream().map(RegistryObject::get).map(Block.class::cast)::iterator;
	}
}

/*
 * Writes block tag data that puts every block from Registration.FCBBlocks.REGISTERED_BLOCKS into
 * one tag, BlockTags.f_144282_. The lookup future and file helper are only handed to the
 * superclass.
 */
package com.ixremex.fcb.data;

import com.ixremex.fcb.content.registration.Registration;
import com.ixremex.fcb.util.Database;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FCBBlockTagsProvider extends BlockTagsProvider {

	public FCBBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
		super(output, lookupProvider, Database.MOD_ID, existingFileHelper);
	}

	@Override
	protected void m_6577_(HolderLookup.@NotNull Provider provider) {
		// The provider argument is ignored; each block is appended through the builder that
		// m_206424_ returns for the same tag, in list order.
		Registration.FCBBlocks.REGISTERED_BLOCKS.stream().map(RegistryObject::get).forEach(block
				-> m_206424_(BlockTags.f_144282_).m_255245_(block));
	}

	@Override
	public @NotNull String m_6055_() {
		return Database.MOD_NAME + " Block Tags";
	}

}

/*
 * Generates block state and model files for every block in
 * Registration.FCBBlocks.REGISTERED_BLOCKS. registerStatesAndModels passes each block to
 * registerSimpleBlock, which builds one full-cube model from the block's glass and glowing flags.
 * registerModels then points every state of the block, and its item model, at that single model.
 * Model names come from name(), which reads the block's registry key, so the blocks must already
 * be registered when this runs.
 */
package com.ixremex.fcb.data;

import com.ixremex.fcb.content.block.FCBBlock;
import com.ixremex.fcb.content.registration.Registration;
import com.ixremex.fcb.util.Database;
import com.google.common.base.Preconditions;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class FCBBlockStateProvider extends BlockStateProvider {

	public FCBBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
		super(output, Database.MOD_ID, exFileHelper);
	}

	@Override
	protected void registerStatesAndModels() {
		Registration.FCBBlocks.REGISTERED_BLOCKS.stream().map(RegistryObject::get).forEach(this::registerSimpleBlock);
	}

	private void registerSimpleBlock(@NotNull FCBBlock block) {

		// All blocks share two textures: glass blocks use fcb:block/glass and every other block
		// uses fcb:block/stone, so any per-block color must come from the tint index below.
		ResourceLocation texture = block.isGlass() ? Database.rl(blockPrefix("glass")) : Database.rl(blockPrefix("stone"));

		// The model is named block/<registry path> and inherits from minecraft:block/block, with
		// one element spanning the whole 16x16x16 cube. Every face uses tint index 0 so a color
		// can be applied at render time, maps the full texture, culls against the neighbour on its
		// own side, and gets emissivity 15 for glowing blocks and 0 otherwise.
		ModelFile model = models()
				.withExistingParent(blockPrefix(this.name(block)), mcLoc(blockPrefix("block")))
				.renderType(block.isGlass() ? "translucent" : "solid")
				.texture("all", texture)
				.texture("particle", texture)
				.element().from(0, 0, 0).to(16, 16, 16).
				allFaces((direction, faceBuilder) -> faceBuilder
						.tintindex(0)
						.texture("#all")
						.uvs(0, 0, 16, 16)
						.cullface(direction)
						.emissivity(block.isGlowing() ? 15 : 0, block.isGlowing() ? 15 : 0)
				)
				.end();

		registerModels(block, model);

	}

	private void registerModels(Block block, ModelFile model) {

		// partialState with no properties set matches every state of the block, so all states
		// share the one model.
		getVariantBuilder(block)
				.partialState()
				 .addModels(new ConfiguredModel(model));


		// The item model only inherits from the block model and is named item/<registry path>.
		itemModels().getBuilder(itemPrefix(this.name(block)))
				.parent(model);

	}

	@Contract(pure = true)
	private @NotNull String itemPrefix(String name) {
		return "item/" + name;
	}

	@Contract(pure = true)
	private @NotNull String blockPrefix(String name) {
		return "block/" + name;
	}

	private @NotNull String name(Block block) {
		ResourceLocation registeredName = ForgeRegistries.BLOCKS.getKey(block);
		// Throws NullPointerException when the block has no registry key, which stops generation
		// rather than writing a file under a null name.
		Preconditions.checkNotNull(registeredName);
		return registeredName.m_135815_();
	}

	@Override
	public @NotNull String m_6055_() {
		return Database.MOD_NAME + " Block States";
	}

}

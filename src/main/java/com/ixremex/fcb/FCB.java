/*
 * Creates the mod. The constructor sets up block colours, registers content on the mod event bus
 * and sets up networking. It adds client-only listeners when running on the client, and hooks data
 * generation onto the mod bus. dataGen fills the data generator with providers for block states,
 * loot tables, block tags and recipes, gated by the server flag. It also adds item models and
 * English language entries, gated by the client flag.
 */
package com.ixremex.fcb;

import com.ixremex.fcb.content.event.ClientEvents;
import com.ixremex.fcb.content.network.FCBNetworkEngine;
import com.ixremex.fcb.content.registration.Registration;
import com.ixremex.fcb.data.FCBBlockLootSubProvider;
import com.ixremex.fcb.data.FCBBlockStateProvider;
import com.ixremex.fcb.data.FCBBlockTagsProvider;
import com.ixremex.fcb.data.FCBEnUsLangProvider;
import com.ixremex.fcb.data.FCBItemModelProvider;
import com.ixremex.fcb.data.FCBRecipeProvider;
import com.ixremex.fcb.util.BlockColorHandler;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;

import org.jetbrains.annotations.NotNull;

@Mod("fcb")
public class FCB {

    public FCB() {
        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        BlockColorHandler.initColors();

        Registration.init(modEventBus);

        FCBNetworkEngine.init();

        // The dist check keeps the client listeners, screens and colour handlers, from being added
        // on a dedicated server.
        if (FMLLoader.getDist().isClient()) ClientEvents.registerClientEvents(modEventBus);

        modEventBus.addListener(this::dataGen);

        // This registers on the game-wide Forge bus, separate from the mod bus that the listeners
        // above use.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void dataGen(@NotNull GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        ExistingFileHelper efh = event.getExistingFileHelper();
        PackOutput po = gen.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lp = event.getLookupProvider();

        // Each provider runs only when the event's include flag passed with it is true.
        gen.addProvider(event.includeServer(), new FCBBlockStateProvider(po, efh));
        // The empty set means no loot tables are required to exist. The single sub-provider
        // generates block loot under the given LootContextParamSets set.
        gen.addProvider(event.includeServer(),
                        new LootTableProvider(po, Collections.emptySet(), List.of(new LootTableProvider.SubProviderEntry(FCBBlockLootSubProvider::new, LootContextParamSets.f_81421_))));
        gen.addProvider(event.includeServer(), new FCBBlockTagsProvider(po, lp, efh));
        gen.addProvider(event.includeServer(), new FCBRecipeProvider(po));
        gen.addProvider(event.includeClient(), new FCBItemModelProvider(po, efh));
        gen.addProvider(event.includeClient(), new FCBEnUsLangProvider(po));
    }
}

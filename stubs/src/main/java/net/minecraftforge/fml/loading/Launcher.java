// Stand-in for Forge's launcher: loads the fcb mod into the stand-in host as Forge's dev runs do (client, server or data).
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    private static final String MOD_CLASS = "com.ixremex.fcb.FCB";
    private static String modId;

    /** Modes: client (the default), server, or data with the folder to write to. */
    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "client";
        switch (mode) {
            case "client" -> load(Dist.CLIENT);
            case "server" -> load(Dist.DEDICATED_SERVER);
            case "data" -> {
                if (args.length < 2) throw new IllegalArgumentException("data needs the folder to write to");
                load(Dist.CLIENT);
                runData(Path.of(args[1]));
            }
            default -> throw new IllegalArgumentException("Unknown mode " + mode + "; use client, server or data <dir>");
        }
    }

    /** Constructs the @Mod class, fires registration and, on the client, client setup and the colour handlers. Once per JVM. */
    public static synchronized void load(Dist dist) throws ReflectiveOperationException {
        if (modId != null) {
            if (dist != FMLLoader.dist) throw new IllegalStateException("Already loaded as " + FMLLoader.dist);
            return;
        }
        FMLLoader.dist = dist;
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        Class<?> modClass = Class.forName(MOD_CLASS);
        modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();

        // Only these four registries get a RegisterEvent, where Forge fires one for every
        // registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, Registries.f_279569_, ForgeRegistries.MENU_TYPES))
            bus.post(new RegisterEvent(registry));
        if (dist.isClient()) {
            Minecraft minecraft = Minecraft.m_91087_();
            bus.post(new FMLClientSetupEvent());
            minecraft.runAllTasks();
            bus.post(new RegisterColorHandlersEvent.Block(minecraft.blockColors));
            bus.post(new RegisterColorHandlersEvent.Item(minecraft.itemColors));
        }
        System.out.printf("%s loaded (%s): %d blocks, %d items, %d menu types, %d creative tabs registered%n", modId, dist,
                          count(ForgeRegistries.BLOCKS), count(ForgeRegistries.ITEMS), count(ForgeRegistries.MENU_TYPES), count(Registries.f_279569_));
    }

    private static long count(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.m_135827_().equals(modId)).count();
    }

    /** A player joins with an empty inventory: its server half, whose client half becomes the game's player. */
    public static ServerPlayer join() {
        ServerPlayer player = new ServerPlayer(new Inventory());
        Minecraft.m_91087_().f_91074_ = player.client;
        Minecraft.m_91087_().setScreen(null);
        return player;
    }

    /** Forge's data run: both sides included, each provider run in turn. */
    public static void runData(Path folder) throws IOException {
        DataGenerator generator = new DataGenerator(new PackOutput(folder));
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
        for (DataProvider provider : generator.providers)
            System.out.println(provider.m_6055_() + ": " + provider.run() + " files written to " + folder);
    }
}

// Stand-in for Minecraft's client: one window, its player and screen, the colour handlers and the main thread's task queue. It draws nothing.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The GUI-scaled size of an 854x480 window at scale 2. */
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;

    @Nullable
    public LocalPlayer f_91074_;
    @Nullable
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    public final BlockColors blockColors = new BlockColors();
    public final ItemColors itemColors = new ItemColors();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void setScreen(@Nullable Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init(this, WIDTH, HEIGHT);
    }

    /** Queues work for the main thread. */
    public void tell(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued work, as the main thread does each frame. */
    public void runAllTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
    }
}

// Stand-in for Forge's FMLClientSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    /** The work runs on the game's main thread, after the event. */
    public void enqueueWork(Runnable work) {
        Minecraft.m_91087_().tell(work);
    }
}

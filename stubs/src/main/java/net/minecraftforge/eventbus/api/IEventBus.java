// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The event type is the consumer's type argument, as Forge resolves it. */
    <T extends Event> void addListener(Consumer<T> consumer);

    void register(Object target);

    /** Calls every listener whose event type the event is, in the order they were added. */
    boolean post(Event event);
}

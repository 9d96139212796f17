// Stand-in for Forge's event bus: dispatches each posted event to the listeners of its type.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class)
            throw new IllegalArgumentException("Cannot tell the event type of listener " + consumer);
        listeners.add(Map.entry(type, event -> consumer.accept((T) event)));
    }

    /** Forge wires the object's @SubscribeEvent methods; the sources declare none, so there is nothing to wire. */
    @Override
    public void register(Object target) {
    }

    @Override
    public boolean post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Object>> listener : List.copyOf(listeners))
            if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
        return false;
    }
}

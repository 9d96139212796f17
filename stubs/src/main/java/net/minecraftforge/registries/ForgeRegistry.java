// Stand-in for Forge's registry: keeps each entry under its key, in the order registered.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public void register(ResourceLocation key, V value) {
        if (entries.putIfAbsent(key, value) != null)
            throw new IllegalStateException("Duplicate registration " + key);
        keys.put(value, key);
    }

    @Nullable
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Nullable
    public V getValue(ResourceLocation key) {
        // A missing key gives null, whereas Forge gives the default entry (air) for blocks and
        // items.
        return entries.get(key);
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}

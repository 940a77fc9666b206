// Stand-in for Minecraft's Registry: an ordered map of ids to values, with a default for unknown ids where the game has one.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements Iterable<T>, IForgeRegistry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    /**
     * Matched by equals, so equal values share an id; the game's registries match values by
     * identity.
     */
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    @Nullable
    private final ResourceLocation defaultId;

    public Registry(@Nullable ResourceLocation defaultId) {
        this.defaultId = defaultId;
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T m_7745_(ResourceLocation id) {
        return byId.getOrDefault(id, defaultId == null ? null : byId.get(defaultId));
    }

    public ResourceLocation m_7981_(T value) {
        return byValue.getOrDefault(value, defaultId);
    }

    @Override
    public ResourceLocation getKey(T value) {
        return m_7981_(value);
    }

    public Stream<T> m_123024_() {
        return byId.values().stream();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }

    /**
     * Looks up the location only, ignoring the key's registry part.
     */
    public Holder<T> m_246971_(ResourceKey<T> key) {
        T value = byId.get(key.location());
        if (value == null) throw new IllegalStateException("Missing key in registry: " + key.location());
        return () -> value;
    }
}

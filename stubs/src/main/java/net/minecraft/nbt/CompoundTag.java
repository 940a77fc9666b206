// Stand-in for Minecraft's CompoundTag: a typed map of named values (3 int, 8 string; lists of compounds by name).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public void put(String key, List<CompoundTag> list) {
        tags.put(key, list);
    }

    /**
     * Only types 3 and 8 match in this stub, unlike Minecraft, which checks the other tag types
     * too, with 99 matching any number.
     */
    public boolean m_128425_(String key, int tagType) {
        Object value = tags.get(key);
        return switch (tagType) {
            case 3 -> value instanceof Integer;
            case 8 -> value instanceof String;
            default -> false;
        };
    }

    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    @SuppressWarnings("unchecked")
    public List<CompoundTag> getList(String key) {
        return tags.get(key) instanceof List<?> list ? (List<CompoundTag>) list : new ArrayList<>();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}

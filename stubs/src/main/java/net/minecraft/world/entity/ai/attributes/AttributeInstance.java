// Stand-in for Minecraft's AttributeInstance: a base value and the modifiers on it, by id.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getBaseValue() {
        return baseValue;
    }

    /**
     * Returns the sum unclamped; the game limits the result to the attribute's range.
     */
    public double getValue() {
        double base = baseValue;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADDITION) base += modifier.amount();
        }
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * modifier.amount();
            if (modifier.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + modifier.amount();
        }
        return value;
    }

    public boolean m_22109_(AttributeModifier modifier) {
        return modifiers.containsKey(modifier.id());
    }

    public void m_22125_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }
}

// Stand-in for Minecraft's PotionUtils: a stack's potion and custom effects on its tag, their colour and tooltip lines.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {

    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.getTag();
        return tag == null ? Potions.f_43598_ : BuiltInRegistries.f_256980_.m_7745_(new ResourceLocation(tag.m_128461_("Potion")));
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        // The empty potion is written too, while Minecraft removes the Potion key for it.
        stack.getOrCreateTag().m_128359_("Potion", BuiltInRegistries.f_256980_.m_7981_(potion).toString());
        return stack;
    }

    public static List<MobEffectInstance> m_43571_(ItemStack stack) {
        List<MobEffectInstance> effects = new ArrayList<>();
        if (stack.getTag() == null) return effects;
        for (CompoundTag effect : stack.getTag().getList("CustomPotionEffects")) {
            effects.add(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.m_7745_(new ResourceLocation(effect.m_128461_("Id"))),
                    effect.m_128451_("Duration"), effect.m_128451_("Amplifier")));
        }
        return effects;
    }

    public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return stack;
        List<CompoundTag> list = new ArrayList<>(stack.getOrCreateTag().getList("CustomPotionEffects"));
        for (MobEffectInstance effect : effects) {
            CompoundTag tag = new CompoundTag();
            // Only id, duration and amplifier are kept, while Minecraft also saves the ambient,
            // particle and icon flags.
            tag.m_128359_("Id", BuiltInRegistries.MOB_EFFECT.m_7981_(effect.m_19544_()).toString());
            tag.m_128405_("Duration", effect.m_19557_());
            tag.m_128405_("Amplifier", effect.m_19564_());
            list.add(tag);
        }
        stack.getOrCreateTag().put("CustomPotionEffects", list);
        return stack;
    }

    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        List<MobEffectInstance> effects = new ArrayList<>(m_43579_(stack).m_43488_());
        effects.addAll(m_43571_(stack));
        return effects;
    }

    public static int m_43559_(Potion potion) {
        return getColor(potion.m_43488_());
    }

    public static int m_43575_(ItemStack stack) {
        return getColor(m_43547_(stack));
    }

    public static int getColor(Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return 0x385DC6;
        float red = 0, green = 0, blue = 0;
        int weights = 0;
        // Every effect counts here, while Minecraft skips effects without visible particles and
        // gives 0 when none remain.
        for (MobEffectInstance effect : effects) {
            int color = effect.m_19544_().getColor(), weight = effect.m_19564_() + 1;
            red += weight * (color >> 16 & 255);
            green += weight * (color >> 8 & 255);
            blue += weight * (color & 255);
            weights += weight;
        }
        return (int) (red / weights) << 16 | (int) (green / weights) << 8 | (int) (blue / weights);
    }

    /**
     * Lines stay uncoloured and attribute modifiers go unlisted, unlike Minecraft, which colours
     * each effect by category and adds modifier lines.
     */
    public static void m_257410_(List<MobEffectInstance> effects, List<Component> tooltip, float durationFactor) {
        if (effects.isEmpty()) tooltip.add(Component.m_237115_("effect.none"));
        for (MobEffectInstance effect : effects) {
            Component line = Component.m_237115_(effect.m_19544_().getDescriptionId());
            if (effect.m_19564_() > 0) {
                line = Component.m_237110_("potion.withAmplifier", line, Component.m_237115_("potion.potency." + effect.m_19564_()));
            }
            if (effect.m_19557_() > 20) {
                int seconds = (int) (effect.m_19557_() * durationFactor) / 20;
                line = Component.m_237110_("potion.withDuration", line, String.format("%d:%02d", seconds / 60, seconds % 60));
            }
            tooltip.add(line);
        }
    }
}

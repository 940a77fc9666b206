// Stand-in for Minecraft's LivingEntity: attributes from its type's supplier, health, effects, hands, and the plain physics of gravity, jumping and walking along its yaw.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float f_20883_, f_20885_, f_20900_, f_20902_;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health, speed;
    private boolean jumping;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.SUPPLIERS.get(type).values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7);
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.get(attribute).getValue();
    }

    public float getHealth() {
        return health;
    }

    public float getMaxHealth() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /**
     * Replaces any instance of the same effect outright; the game merges it with the current one,
     * keeping the stronger or longer.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public void m_21564_(float zza) {
        this.f_20902_ = zza;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    protected void m_6135_() {
        Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_, 0.42, motion.f_82481_);
        f_19812_ = true;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    /**
     * Applies the whole amount at once; the game also lowers it for armour and resistance, ignores
     * hits during the short invulnerability after a hit, and applies knockback.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !isAlive()) return false;
        m_21153_(health - amount);
        SoundEvent sound = health <= 0 ? m_5592_() : m_7975_(source);
        if (sound != null) m_5496_(sound, 1, 1);
        if (health <= 0) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        m_146870_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> !effect.tick());
        if (!m_9236_().f_46443_) serverAiStep();
        if (jumping && onGround) m_6135_();
        double yaw = Math.toRadians(m_146908_()), push = f_20902_ * (onGround ? speed : 0.02);
        Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_ - Math.sin(yaw) * push, motion.f_82480_ - 0.08, motion.f_82481_ + Math.cos(yaw) * push);
        move();
        // Uses one fixed ground friction for every block, where the game takes each block's
        // slipperiness and scales ground speed by it.
        double friction = onGround ? 0.546 : 0.91;
        motion = m_20184_();
        m_20334_(motion.f_82479_ * friction, motion.f_82480_ * 0.98, motion.f_82481_ * friction);
    }

    protected void serverAiStep() {
    }
}

// Stand-in for Minecraft's Entity: position, rotation, motion, UUID, synced data, and the plain physics of landing on a solid block.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.create();
    protected final SynchedEntityData f_19804_;
    public boolean f_19812_;
    protected boolean onGround;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    /**
     * Invisibility, glowing and sneaking are plain fields here; the game keeps them as bit flags
     * in the synced entity data, so they reach clients.
     */
    private boolean removed, invisible, glowing, shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }

    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public void onAddedToWorld() {
    }

    public void m_8119_() {
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public SynchedEntityData getEntityData() {
        return f_19804_;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + type.getHeight() * 0.85;
    }

    public float getBbWidth() {
        return type.getWidth();
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public BlockPos m_20097_() {
        return BlockPos.containing(x, y - 0.2, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public boolean m_20096_() {
        return onGround;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(Math.pow(other.x - x, 2) + Math.pow(other.y - y, 2) + Math.pow(other.z - z, 2));
    }

    public boolean m_20159_() {
        return false;
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean isCurrentlyGlowing() {
        return glowing;
    }

    public void setGlowingTag(boolean glowing) {
        this.glowing = glowing;
    }

    public boolean m_6047_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isAlive() {
        return !removed;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_7307_(Entity other) {
        return false;
    }

    /**
     * Tests only the one block cell the position moves into and, when moving down into a solid
     * one, lands on its top; the game collides the whole bounding box along each axis.
     */
    protected void move() {
        Vec3 motion = deltaMovement;
        BlockPos cell = BlockPos.containing(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
        onGround = motion.f_82480_ <= 0 && !level.m_8055_(cell).m_60812_(level, cell).m_83281_();
        setPos(x + motion.f_82479_, onGround ? cell.y() + 1 : y + motion.f_82480_, z + motion.f_82481_);
        if (onGround) m_20334_(motion.f_82479_, 0, motion.f_82481_);
    }
}

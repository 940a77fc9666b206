// Stand-in for Minecraft's TamableAnimal: tame flag and owner by UUID, looked up in the level, and allied to its owner and the owner's allies.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    @Nullable
    private UUID ownerUUID;
    private boolean tame;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public void m_21816_(@Nullable UUID ownerUUID) {
        this.ownerUUID = ownerUUID;
    }

    public void m_7105_(boolean tame) {
        this.tame = tame;
    }

    public boolean m_21824_() {
        return tame;
    }

    /**
     * Any living entity with the UUID counts here; the game looks up only players.
     */
    @Nullable
    public LivingEntity m_269323_() {
        return ownerUUID != null && m_9236_().getEntity(ownerUUID) instanceof LivingEntity owner ? owner : null;
    }

    public boolean m_21830_(LivingEntity entity) {
        return entity == m_269323_();
    }

    @Override
    public boolean m_7307_(Entity other) {
        if (m_21824_()) {
            LivingEntity owner = m_269323_();
            if (other == owner) return true;
            if (owner != null) return owner.m_7307_(other);
        }
        return super.m_7307_(other);
    }

    /**
     * Stores the owner as text; the game writes it as a UUID int array.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) tag.m_128359_("Owner", ownerUUID.toString());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128425_("Owner", 8)) {
            m_21816_(UUID.fromString(tag.m_128461_("Owner")));
            m_7105_(true);
        }
    }
}

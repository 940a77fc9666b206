// Stand-in for Minecraft's EntityHitResult: the entity hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

/**
 * Holds no hit location, unlike Minecraft's.
 */
public class EntityHitResult extends HitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) {
        this.entity = entity;
    }

    @Override
    public Type m_6662_() {
        return Type.ENTITY;
    }

    public Entity m_82443_() {
        return entity;
    }
}

// Stand-in for Minecraft's Level: blocks by cell (air by default), entities, a random source, and the sounds and game events played, kept for a reader.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;

public class Level {
    public final boolean f_46443_;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<GameEventAt> gameEvents = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = RandomSource.create();

    public record Sound(SoundEvent sound, double x, double y, double z) {
    }

    public record GameEventAt(GameEvent event, BlockPos pos) {
    }

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).getFluidState();
    }

    public List<Entity> getEntities() {
        return entities;
    }

    @Nullable
    public Entity getEntity(UUID uuid) {
        return entities.stream().filter(entity -> entity.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * This always accepts, even an entity already present, while Minecraft's server level refuses
     * one whose UUID is already loaded.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public RegistryAccess m_9598_() {
        return new RegistryAccess();
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
    }

    /**
     * Only the event and position are kept, while Minecraft plays the sound to nearby players
     * other than the given one.
     */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z));
    }

    public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) {
        gameEvents.add(new GameEventAt(event, pos));
    }
}

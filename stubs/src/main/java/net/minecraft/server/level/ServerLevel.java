// Stand-in for Minecraft's ServerLevel: a server-side level that keeps the particles it sends and ticks its entities between the server tick events.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
    public final List<Particles> particles = new ArrayList<>();

    public record Particles(ParticleOptions type, double x, double y, double z, int count, double speed) {
    }

    public ServerLevel() {
        super(false);
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particles(type, x, y, z, count, speed));
        return count;
    }

    /**
     * Posts the server tick start and end events itself; in the game with Forge the server posts
     * them, not the level.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (Entity entity : List.copyOf(getEntities())) {
            if (!entity.isRemoved()) entity.m_8119_();
        }
        getEntities().removeIf(Entity::isRemoved);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}

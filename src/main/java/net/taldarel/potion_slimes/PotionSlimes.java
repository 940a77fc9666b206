package net.taldarel.potion_slimes;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.entity.custom.LargePotionSlimeEntity;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;
import net.taldarel.potion_slimes.entity.custom.SmallPotionSlimeEntity;
import net.taldarel.potion_slimes.item.ModCreativeModeTabs;
import net.taldarel.potion_slimes.item.ModItems;
import net.taldarel.potion_slimes.magic.brewing.ModPotions;
import net.taldarel.potion_slimes.magic.effects.ModMobEffects;
import net.taldarel.potion_slimes.magic.enchantments.ModEnchantments;

@Mod("potion_slimes")
public class PotionSlimes {

    /**
     * Work waiting on the server tick: each entry holds its action and the ticks still to pass.
     * Client-side slimes queue work too, from the client thread, so the queue is a concurrent one.
     */
    private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    public PotionSlimes() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModPotions.register(modEventBus);
        ModMobEffects.register(modEventBus);
        ModEnchantments.register(modEventBus);

        // The class's static listener goes on the mod bus, this instance's tick listener on the game bus.
        modEventBus.register(PotionSlimes.class);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.POTION_SLIME.get(), PotionSlimeEntity.createAttributes().m_22265_());
        event.put(ModEntities.POTION_SLIME_SMALL.get(), SmallPotionSlimeEntity.createAttributes().m_22265_());
        event.put(ModEntities.POTION_SLIME_LARGE.get(), LargePotionSlimeEntity.createAttributes().m_22265_());
    }

    /**
     * Runs the action once that many server ticks have passed, at the end phase of the last one.
     */
    public static void queueServerWork(int ticks, Runnable action) {
        workQueue.add(new AbstractMap.SimpleEntry<>(action, ticks));
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // Due work leaves the queue before it runs, so an action may queue more work.
        List<Runnable> due = new ArrayList<>();
        workQueue.removeIf(work -> {
            work.setValue(work.getValue() - 1);
            return work.getValue() <= 0 && due.add(work.getKey());
        });
        due.forEach(Runnable::run);
    }
}

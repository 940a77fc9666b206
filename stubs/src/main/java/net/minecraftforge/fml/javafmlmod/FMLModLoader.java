// Stand-in for Forge's mod loading (host part): finds the classes beside META-INF/mods.toml, constructs the @Mod class, registers the @Mod.EventBusSubscriber classes and posts the loading events in FML's order; also runs a data run.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public class FMLModLoader {
    private static List<Class<?>> classes;

    public static synchronized List<Class<?>> load() throws ReflectiveOperationException {
        if (classes != null) return classes;
        Bootstrap.bootStrap();
        classes = scan();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        IEventBus modBus = FMLJavaModLoadingContext.current.getModEventBus();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's sides and modid are ignored, so every annotated class is
            // registered, where FML skips classes not meant for the running side.
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modBus.post(commonSetup);
        commonSetup.runWork();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterColorHandlersEvent.Item());
        modBus.post(new FMLClientSetupEvent());
        return classes;
    }

    public static void runData(Path folder) throws ReflectiveOperationException {
        load();
        DataGenerator generator = new DataGenerator(folder);
        // Server and client data are both always requested, while Forge sets these from the data
        // run's arguments.
        FMLJavaModLoadingContext.current.getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
        generator.run();
    }

    private static List<Class<?>> scan() throws ClassNotFoundException {
        ClassLoader loader = FMLModLoader.class.getClassLoader();
        List<Class<?>> found = new ArrayList<>();
        try {
            Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (String file : files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).sorted().toList()) {
                    found.add(Class.forName(file.substring(0, file.length() - 6).replace(root.getFileSystem().getSeparator(), "."), false, loader));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not read the mod's classes", e);
        }
        return found;
    }
}

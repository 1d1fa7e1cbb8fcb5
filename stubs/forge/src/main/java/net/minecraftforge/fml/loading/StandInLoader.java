// Stand-in for Forge's mod loading (not the loader): finds the mod named by META-INF/mods.toml, constructs it
// with its loading context, registers its @Mod.EventBusSubscriber classes on the bus each names, fires the
// registration, attribute, setup and creative tab events, and from then on posts the game's events on
// MinecraftForge.EVENT_BUS.
package net.minecraftforge.fml.loading;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.standin.LoaderHooks;
import net.minecraft.server.standin.ModFiles;
import net.minecraft.server.standin.ModLoader;
import net.minecraft.server.standin.Output;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader implements ModLoader, LoaderHooks {
	@Override
	public void load() {
		ModFiles.ModFile mod = ModFiles.find("META-INF/mods.toml");
		IEventBus modBus = IEventBus.create();
		LoaderHooks.install(this);
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modBus);
		Class<?> entry = mod.classes().stream().filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(mod.modId())).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + mod.modId() + "\") class"));
		try {
			try {
				entry.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
			} catch (NoSuchMethodException e) {
				entry.getConstructor().newInstance();
			}
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Constructing " + entry.getName() + " failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(entry.getName() + " has no public constructor the loader can call", e);
		}
		for (Class<?> type : mod.classes()) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The Dist list of @Mod.EventBusSubscriber is never read here, so a subscriber class
			// is registered on every side, whereas Forge registers it only on the sides its value
			// names.
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(mod.modId())))
				for (Method method : type.getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						subscribe(method, subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new EntityAttributeModificationEvent());
		modBus.post(new FMLCommonSetupEvent());
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
			BuiltInRegistries.CREATIVE_MODE_TAB.get(id).buildContents(output -> modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), output)));
		Output.print("loaded mod " + mod.modId() + " (" + entry.getName() + ") on the Forge stand-in");
	}

	@Override
	public boolean onEntityJoin(Entity entity, Level level, boolean loadedFromDisk) {
		return !MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, level, loadedFromDisk));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Event> void subscribe(Method method, IEventBus bus) {
		SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
		bus.addListener(annotation.priority(), annotation.receiveCanceled(), (Class<T>) method.getParameterTypes()[0], ModFiles.invoker(method));
	}
}

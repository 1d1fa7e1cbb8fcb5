// Stand-in for NeoForge's mod loading (not the loader): finds the mod named by META-INF/neoforge.mods.toml,
// registers its @EventBusSubscriber classes, constructs it with its mod bus, fires the registration, attribute,
// creative tab and client events, and from then on posts the game's events on NeoForge.EVENT_BUS.
package net.neoforged.fml.loading;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.standin.LoaderHooks;
import net.minecraft.server.standin.ModFiles;
import net.minecraft.server.standin.ModLoader;
import net.minecraft.server.standin.Output;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.entity.EntityMountEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLoader implements ModLoader, LoaderHooks {
	@Override
	public void load() {
		ModFiles.ModFile mod = ModFiles.find("META-INF/neoforge.mods.toml");
		IEventBus modBus = BusBuilder.builder().classChecker(type -> {
			if (!IModBusEvent.class.isAssignableFrom(type))
				throw new IllegalArgumentException(type + " is not a mod-bus event");
		}).build();
		LoaderHooks.install(this);
		// The @Mod dist list is not checked here, unlike NeoForge, which skips an entry class that
		// is not meant for the running side.
		Class<?> entry = mod.classes().stream().filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(mod.modId())).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + mod.modId() + "\") class"));
		try {
			// Only a public constructor taking exactly an IEventBus is accepted, whereas NeoForge
			// also takes constructors with other loader arguments or none.
			entry.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Constructing " + entry.getName() + " failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(entry.getName() + " has no public (IEventBus) constructor", e);
		}
		for (Class<?> type : mod.classes()) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			// The subscriber's Dist list is ignored, so every matching class is registered on
			// either side; NeoForge registers a subscriber only when its list includes the running
			// side.
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(mod.modId())))
				for (Method method : type.getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						subscribe(method, modBus);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
			tab.buildContents(output -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, key, output)));
		}
		// This event and the two renderer events after it are posted whatever the side, where
		// NeoForge fires them only on the client.
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		Minecraft.getInstance().loadRenderers();
		Output.print("loaded mod " + mod.modId() + " (" + entry.getName() + ") on the NeoForge stand-in");
	}

	/** Each method goes on the mod bus when its event is a mod-bus event, and on the game bus otherwise. */
	@SuppressWarnings("unchecked")
	private static <T extends Event> void subscribe(Method method, IEventBus modBus) {
		Class<T> event = (Class<T>) method.getParameterTypes()[0];
		SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
		IEventBus bus = IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS;
		bus.addListener(annotation.priority(), annotation.receiveCanceled(), event, ModFiles.invoker(method));
	}

	@Override
	public boolean onEntityJoin(Entity entity, Level level, boolean loadedFromDisk) {
		return !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, level, loadedFromDisk)).isCanceled();
	}

	@Override
	public void onEntityLeave(Entity entity, Level level) {
		NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, level));
	}

	@Override
	public boolean onEntityTick(Entity entity) {
		return !NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled();
	}

	@Override
	public void onPlayerTick(Player player, boolean post) {
		NeoForge.EVENT_BUS.post(post ? new PlayerTickEvent.Post(player) : new PlayerTickEvent.Pre(player));
	}

	@Override
	public String onChat(ServerPlayer player, String message) {
		ServerChatEvent event = NeoForge.EVENT_BUS.post(new ServerChatEvent(player, message, Component.literal(message)));
		return event.isCanceled() ? null : event.getMessage().getString();
	}

	@Override
	public boolean onLivingDrops(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops, boolean recentlyHit) {
		return !NeoForge.EVENT_BUS.post(new LivingDropsEvent(entity, source, drops, recentlyHit)).isCanceled();
	}

	@Override
	public int onExperienceDrop(LivingEntity entity, Player attacker, int experience) {
		LivingExperienceDropEvent event = NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(entity, attacker, experience));
		return event.isCanceled() ? 0 : event.getDroppedExperience();
	}

	@Override
	public boolean onMount(Entity mounting, Entity mounted, boolean isMounting) {
		return !NeoForge.EVENT_BUS.post(new EntityMountEvent(mounting, mounted, isMounting)).isCanceled();
	}

	@Override
	public LivingEntity onChangeTarget(LivingEntity entity, LivingEntity current, LivingEntity newTarget) {
		LivingChangeTargetEvent event = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(entity, newTarget));
		return event.isCanceled() ? current : event.getNewAboutToBeSetTarget();
	}

	@Override
	public float onIncomingDamage(LivingEntity entity, DamageSource source, float amount) {
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(entity, source, amount));
		return event.isCanceled() ? Float.NaN : event.getAmount();
	}
}

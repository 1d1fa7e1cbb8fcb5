/*
 * Mod entry point that registers four entity types, the phone item, spawn eggs, a syncable
 * attribute, the phone menu, a creative tab and a sound through deferred registers, then attaches
 * them to the mod event bus. All four entity types share the MaloEntity constructor, size and
 * attribute set. Static holders are created at class load, and the three remaining eggs are added
 * in the constructor before ITEMS is handed to the bus. Listeners then give every type its
 * attributes and add the main egg to the vanilla spawn-egg tab.
 */
package net.mcreator.maloscp;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(MaloScpMod.ID)
public final class MaloScpMod {
	public static final String ID = "malo_scp";
	/**
	 * One register per registry, all under the mod's namespace.
	 */
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, ID);
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, ID);
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, ID);
	private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ID);
	private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ID);
	private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, ID);

	static final DeferredHolder<EntityType<?>, EntityType<MaloEntity>> MALO = entity("malo");
	static final DeferredHolder<EntityType<?>, EntityType<MaloEntity>> INVISIBLE = entity("invisable");
	static final DeferredHolder<EntityType<?>, EntityType<MaloEntity>> MORE_VISIBLE = entity("morevissible");
	static final DeferredHolder<EntityType<?>, EntityType<MaloEntity>> WATCHER = entity("justlookingmalo");
	/**
	 * Ranges from 0 to 1 with default 0; marked syncable so clients receive its value.
	 */
	static final DeferredHolder<Attribute, Attribute> SIT = ATTRIBUTES.register("sit",
			() -> new RangedAttribute("attribute.malo_scp.sit", 0, 0, 1).setSyncable(true));
	static final DeferredHolder<Item, Item> PHONE = ITEMS.register("phone", MaloPhone::new);
	/**
	 * Only this egg is kept in a field; the others are registered in the constructor and never
	 * referenced.
	 */
	private static final DeferredHolder<Item, Item> MALO_EGG = egg("malo_spawn_egg", MALO);
	static final DeferredHolder<SoundEvent, SoundEvent> PLAYLIST = SOUNDS.register("pleasefix", () -> SoundEvent.createVariableRangeEvent(id("pleasefix")));
	/**
	 * The tab uses the phone as its icon and lists only the main egg and the phone.
	 */
	private static final DeferredHolder<CreativeModeTab, CreativeModeTab> MALOMOD = TABS.register("malomod",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.malo_scp.malomod"))
					.icon(() -> new ItemStack(PHONE.get()))
					.displayItems((parameters, output) -> {
						output.accept(MALO_EGG.get());
						output.accept(PHONE.get());
					}).build());
	static final DeferredHolder<MenuType<?>, MenuType<MaloPhone.Menu>> PHONE_MENU = MENUS.register("phonescreen",
			() -> IMenuTypeExtension.create((windowId, inventory, data) -> new MaloPhone.Menu(windowId, inventory)));

	public MaloScpMod(IEventBus bus) {
		egg("invisable_spawn_egg", INVISIBLE);
		egg("morevissible_spawn_egg", MORE_VISIBLE);
		egg("justlookingmalo_spawn_egg", WATCHER);
		ATTRIBUTES.register(bus);
		ENTITIES.register(bus);
		ITEMS.register(bus);
		MENUS.register(bus);
		TABS.register(bus);
		SOUNDS.register(bus);
		// Living entity types need attributes registered through this event before they can spawn.
		bus.addListener(this::attributes);
		bus.addListener(this::buildCreativeTab);
	}

	private void buildCreativeTab(BuildCreativeModeTabContentsEvent event) {
		// Adds the main egg to the vanilla spawn-egg tab as well.
		if (event.getTabKey().location().equals(ResourceLocation.withDefaultNamespace("spawn_eggs")))
			event.accept(MALO_EGG.get());
	}

	private void attributes(EntityAttributeCreationEvent event) {
		// Each type gets its own attribute set built from the same MaloEntity builder.
		event.put(MALO.get(), MaloEntity.attributes().build());
		event.put(INVISIBLE.get(), MaloEntity.attributes().build());
		event.put(MORE_VISIBLE.get(), MaloEntity.attributes().build());
		event.put(WATCHER.get(), MaloEntity.attributes().build());
	}

	public static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath(ID, path);
	}

	private static DeferredHolder<EntityType<?>, EntityType<MaloEntity>> entity(String name) {
		// Creature category, a hitbox the size of a player, and a tracking range of 8 chunks.
		return ENTITIES.register(name, () -> EntityType.Builder.of(MaloEntity::new, MobCategory.CREATURE)
				.sized(0.6F, 1.8F)
				.clientTrackingRange(8)
				.build(id(name).toString()));
	}

	private static DeferredHolder<Item, Item> egg(String name, DeferredHolder<EntityType<?>, EntityType<MaloEntity>> type) {
		// The holder resolves the entity type lazily; the two numbers are the egg's base and spot
		// colours.
		return ITEMS.register(name, () -> new DeferredSpawnEggItem(type, 0x23242a, 0xd3d0bc, new Item.Properties()));
	}
}

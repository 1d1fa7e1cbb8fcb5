// Stand-in for Forge (not the loader): the registries the mod names.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

/**
 * Only five registries are wrapped here, whereas Forge's class exposes many more, such as blocks.
 */
public final class ForgeRegistries {
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = wrap(BuiltInRegistries.ENTITY_TYPE);
	public static final IForgeRegistry<Item> ITEMS = wrap(BuiltInRegistries.ITEM);
	public static final IForgeRegistry<Attribute> ATTRIBUTES = wrap(BuiltInRegistries.ATTRIBUTE);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = wrap(BuiltInRegistries.MENU);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = wrap(BuiltInRegistries.SOUND_EVENT);

	private ForgeRegistries() {
	}

	@SuppressWarnings("unchecked")
	private static <V> IForgeRegistry<V> wrap(Registry<V> registry) {
		return new IForgeRegistry<>() {
			@Override
			public ResourceKey<Registry<V>> getRegistryKey() {
				return (ResourceKey<Registry<V>>) registry.key();
			}

			@Override
			public V getValue(ResourceLocation key) {
				return registry.get(key);
			}

			@Override
			public ResourceLocation getKey(V value) {
				return registry.getKey(value);
			}

			@Override
			public boolean containsKey(ResourceLocation key) {
				return registry.containsKey(key);
			}
		};
	}
}

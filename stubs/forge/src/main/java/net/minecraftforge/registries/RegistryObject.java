// Stand-in for Forge (not the loader): a registry entry by id, looked up once its registry is filled.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceKey<? extends Registry<?>> registryKey;
	private final ResourceLocation id;

	RegistryObject(ResourceKey<? extends Registry<?>> registryKey, ResourceLocation id) {
		this.registryKey = registryKey;
		this.id = id;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public T get() {
		Object value = BuiltInRegistries.get((ResourceKey) registryKey).get(id);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return (T) value;
	}

	public ResourceLocation getId() {
		return id;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean isPresent() {
		return BuiltInRegistries.get((ResourceKey) registryKey).containsKey(id);
	}

	public Optional<Holder<T>> getHolder() {
		// This stub builds a direct holder from the value, whereas Forge returns the registry's
		// own reference holder, which also carries the entry's key and tags.
		return isPresent() ? Optional.of(Holder.direct(get())) : Optional.empty();
	}
}

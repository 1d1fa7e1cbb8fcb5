// Stand-in for NeoForge (not the loader): a registry entry by id, looked up in its registry once it is filled.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<? extends Registry<R>> registryKey;
	private final ResourceLocation id;

	protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		this.registryKey = registryKey;
		this.id = id;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		return new DeferredHolder<>(registryKey, id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		R value = BuiltInRegistries.get(registryKey).get(id);
		if (value == null)
			throw new NullPointerException("Trying to access unbound value: " + getKey());
		return (T) value;
	}

	@Override
	public R value() {
		return get();
	}

	public ResourceLocation getId() {
		return id;
	}

	public ResourceKey<R> getKey() {
		return ResourceKey.create(registryKey, id);
	}

	public boolean isBound() {
		return BuiltInRegistries.get(registryKey).containsKey(id);
	}

	@Override
	public boolean equals(Object other) {
		// Equal only to another DeferredHolder with the same registry key object and id, unlike
		// NeoForge, where it also equals any reference holder with the same key.
		return other instanceof DeferredHolder<?, ?> holder && holder.registryKey == registryKey && holder.id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "DeferredHolder{" + getKey() + "}";
	}
}

// Stand-in for Minecraft (not the game): the saved data of one level, by name; loaded from the save on first use.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final CompoundTag saved;
	private final HolderLookup.Provider provider;

	public DimensionDataStorage(CompoundTag saved, HolderLookup.Provider provider) {
		this.saved = saved;
		this.provider = provider;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		SavedData data = cache.get(name);
		if (data == null) {
			data = saved.contains(name) ? factory.deserializer().apply(saved.getCompound(name).getCompound("data"), provider) : factory.constructor().get();
			cache.put(name, data);
		}
		return (T) data;
	}

	/** Writes every dirty entry over its saved form; the others keep what was saved before. */
	public CompoundTag save() {
		cache.forEach((name, data) -> {
			if (data.isDirty() || !saved.contains(name)) {
				CompoundTag file = new CompoundTag();
				file.put("data", data.save(new CompoundTag(), provider));
				saved.put(name, file);
				data.setDirty(false);
			}
		});
		return saved.copy();
	}
}

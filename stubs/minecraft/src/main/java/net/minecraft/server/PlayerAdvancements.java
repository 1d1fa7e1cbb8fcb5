// Stand-in for Minecraft (not the game): a player's progress in the advancements; awarding the last criterion
// completes one, and is announced.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.standin.Output;

public class PlayerAdvancements {
	private final Map<ResourceLocation, Set<String>> progress = new HashMap<>();
	private ServerPlayer player;

	public void setPlayer(ServerPlayer player) {
		this.player = player;
	}

	public boolean award(AdvancementHolder advancement, String criterion) {
		Set<String> done = progress.computeIfAbsent(advancement.id(), id -> new HashSet<>());
		if (!advancement.value().criteria().contains(criterion) || done.containsAll(advancement.value().criteria()) || !done.add(criterion))
			return false;
		// Completing an advancement only prints a line in this stub; Minecraft also grants the
		// advancement's rewards and may announce it in chat.
		if (done.containsAll(advancement.value().criteria()))
			Output.print("advancement " + advancement.id() + " made by " + player.getName().getString());
		return true;
	}

	public boolean isDone(AdvancementHolder advancement) {
		return progress.getOrDefault(advancement.id(), Set.of()).containsAll(advancement.value().criteria());
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		progress.forEach((id, criteria) -> {
			ListTag list = new ListTag();
			criteria.forEach(criterion -> list.add(StringTag.valueOf(criterion)));
			tag.put(id.toString(), list);
		});
		return tag;
	}

	public void load(CompoundTag tag) {
		for (String id : tag.getAllKeys()) {
			Set<String> criteria = new HashSet<>();
			for (Tag criterion : tag.getList(id, Tag.TAG_STRING))
				criteria.add(criterion.getAsString());
			progress.put(new ResourceLocation(id), criteria);
		}
	}
}

// Stand-in for Minecraft (not the game): the single-player server: an overworld and a nether, one player,
// the tick loop, saving to one tag and starting again from it.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.core.registries.Registries;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Deque<Runnable> tasks = new ArrayDeque<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerAdvancements playerAdvancements = new PlayerAdvancements();
	private final HolderLookup.Provider registries = new HolderLookup.Provider() {
	};
	private Difficulty difficulty;
	private ServerPlayer player;

	/** Starts from a saved game, or a new one from an empty tag: the player at 0 64 0 in the overworld. */
	public MinecraftServer(CompoundTag save) {
		difficulty = save.contains("Difficulty") ? Difficulty.valueOf(save.getString("Difficulty")) : Difficulty.NORMAL;
		CompoundTag saved = save.getCompound("Levels");
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, DimensionType.OVERWORLD, Blocks.STONE, saved.getCompound("minecraft:overworld")));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, DimensionType.NETHER, Blocks.NETHERRACK, saved.getCompound("minecraft:the_nether")));
		playerAdvancements.load(save.getCompound("Advancements"));
		CompoundTag playerTag = save.getCompound("Player");
		ServerLevel start = playerTag.contains("Dimension") ? getLevel(dimension(playerTag.getString("Dimension"))) : overworld();
		player = new ServerPlayer(this, start, "Player", playerAdvancements);
		if (playerTag.isEmpty())
			player.moveTo(0, 64, 0);
		else
			player.load(playerTag);
		start.addEntity(player, !playerTag.isEmpty());
		levels.forEach((key, level) -> level.loadEntities(saved.getCompound(key.location().toString())));
	}

	public static ResourceKey<Level> dimension(String id) {
		return ResourceKey.create(Registries.DIMENSION, new ResourceLocation(id));
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public HolderLookup.Provider registryAccess() {
		return registries;
	}

	/**
	 * Always true in this stub, unlike Minecraft, where it compares the calling thread with the
	 * server thread.
	 */
	public boolean isSameThread() {
		return true;
	}

	/** Runs the task at the start of the next tick. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void tick() {
		while (!tasks.isEmpty())
			tasks.poll().run();
		for (ServerLevel level : levels.values())
			level.tick();
	}

	/** The dead player is replaced by a new one at the spawn point, keeping only its "PlayerPersisted" data. */
	public ServerPlayer respawn() {
		ServerPlayer dead = player;
		dead.remove(Entity.RemovalReason.DISCARDED);
		player = new ServerPlayer(this, overworld(), "Player", playerAdvancements);
		if (dead.getPersistentData().contains("PlayerPersisted"))
			player.getPersistentData().put("PlayerPersisted", dead.getPersistentData().getCompound("PlayerPersisted").copy());
		player.moveTo(0, 64, 0);
		overworld().addEntity(player, false);
		return player;
	}

	/** Unloads every entity, as leaving the world does. */
	public void stop() {
		for (ServerLevel level : levels.values())
			for (Entity entity : level.getAllEntities())
				entity.remove(entity == player ? Entity.RemovalReason.UNLOADED_WITH_PLAYER : Entity.RemovalReason.UNLOADED_TO_CHUNK);
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putString("Difficulty", difficulty.name());
		CompoundTag saved = new CompoundTag();
		levels.forEach((key, level) -> saved.put(key.location().toString(), level.save()));
		tag.put("Levels", saved);
		CompoundTag playerTag = player.saveWithoutId(new CompoundTag());
		playerTag.putString("Dimension", player.level().dimension().location().toString());
		tag.put("Player", playerTag);
		tag.put("Advancements", playerAdvancements.save());
		return tag;
	}
}

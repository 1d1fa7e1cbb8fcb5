// Stand-in for Minecraft (not the game): a level: a flat world of blocks (ground below y 64, air above),
// its entities, time, sounds and collisions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.standin.LoaderHooks;
import net.minecraft.server.standin.Output;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public static final int GROUND_TOP = 64;
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final ResourceKey<Level> dimension;
	private final DimensionType dimensionType;
	private final Block ground;
	protected final Map<BlockPos, BlockState> placedBlocks = new HashMap<>();
	protected final Map<UUID, Entity> entities = new LinkedHashMap<>();
	private final WorldBorder border = new WorldBorder();
	private final DamageSources damageSources = new DamageSources();
	protected long gameTime;
	protected long dayTime;

	protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, Block ground, boolean clientSide) {
		this.dimension = dimension;
		this.dimensionType = dimensionType;
		this.ground = ground;
		isClientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public DimensionType dimensionType() {
		return dimensionType;
	}

	/**
	 * Null unless overridden, and getDifficulty then gives NORMAL, where vanilla reads the level's
	 * stored difficulty.
	 */
	public MinecraftServer getServer() {
		return null;
	}

	public RandomSource getRandom() {
		return random;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public WorldBorder getWorldBorder() {
		return border;
	}

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long time) {
		dayTime = time;
	}

	public Difficulty getDifficulty() {
		return getServer() == null ? Difficulty.NORMAL : getServer().getDifficulty();
	}

	/**
	 * Uses only the global difficulty; vanilla also weighs time of day, moon phase and how long
	 * the chunk was inhabited.
	 */
	@Override
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance(getDifficulty());
	}

	public int getMinBuildHeight() {
		return dimensionType.minY();
	}

	public int getMaxBuildHeight() {
		return dimensionType.minY() + dimensionType.height();
	}

	public boolean isOutsideBuildHeight(BlockPos pos) {
		return pos.getY() < getMinBuildHeight() || pos.getY() >= getMaxBuildHeight();
	}

	/**
	 * Any position within height and border counts as loaded; vanilla asks whether its chunk is
	 * loaded.
	 */
	public boolean isLoaded(BlockPos pos) {
		return !isOutsideBuildHeight(pos) && border.isWithinBounds(pos);
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState placed = placedBlocks.get(pos);
		if (placed != null)
			return placed;
		return !isOutsideBuildHeight(pos) && pos.getY() < GROUND_TOP ? ground.defaultBlockState() : Blocks.AIR.defaultBlockState();
	}

	/**
	 * Ignores flags, sends no neighbour updates, and returns true even when the state is
	 * unchanged, where vanilla returns false.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (isOutsideBuildHeight(pos))
			return false;
		placedBlocks.put(pos.immutable(), state);
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	/** The collision boxes of the blocks that reach into the box. */
	public List<AABB> getBlockCollisions(Entity entity, AABB box) {
		List<AABB> found = new ArrayList<>();
		for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY - 1, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
			AABB block = getBlockState(pos).getCollisionBox(pos);
			if (block != null && block.intersects(box.inflate(1.0E-7)))
				found.add(block);
		}
		return found;
	}

	/**
	 * Only blocks and the border are checked; vanilla also counts solid entities such as boats and
	 * shulkers.
	 */
	public boolean noCollision(Entity entity, AABB box) {
		for (AABB block : getBlockCollisions(entity, box))
			if (block.intersects(box))
				return false;
		return border.isWithinBounds(box);
	}

	/** Whether a block's collision box stands between two points, tested every tenth of a block. */
	public boolean isBlockedBetween(Vec3 from, Vec3 to) {
		int steps = (int) Math.ceil(from.distanceTo(to) * 10);
		for (int i = 1; i < steps; i++) {
			Vec3 point = from.add(to.subtract(from).scale(i / (double) steps));
			AABB block = getBlockState(BlockPos.containing(point.x, point.y, point.z)).getCollisionBox(BlockPos.containing(point.x, point.y, point.z));
			if (block != null && block.contains(point))
				return true;
		}
		return false;
	}

	public Entity getEntity(UUID uuid) {
		return entities.get(uuid);
	}

	public Entity getEntity(int id) {
		for (Entity entity : entities.values())
			if (entity.getId() == id)
				return entity;
		return null;
	}

	public List<Entity> getAllEntities() {
		return List.copyOf(entities.values());
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities.values())
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, entity -> entity.isAlive());
	}

	public List<? extends Player> players() {
		return getEntitiesOfClass(Player.class, new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7), player -> true);
	}

	public Player getPlayerByUUID(UUID uuid) {
		return entities.get(uuid) instanceof Player player ? player : null;
	}

	public boolean addFreshEntity(Entity entity) {
		return addEntity(entity, false);
	}

	/** Adds an entity unless it is removed, already here, or a loader's join event refuses it. */
	public boolean addEntity(Entity entity, boolean loadedFromDisk) {
		if (entity.isRemoved() || entities.containsKey(entity.getUUID()) || !LoaderHooks.get().onEntityJoin(entity, this, loadedFromDisk))
			return false;
		entity.setLevel(this);
		entities.put(entity.getUUID(), entity);
		Output.print("+ " + Output.describe(entity) + (loadedFromDisk ? " (loaded)" : ""));
		return true;
	}

	/** Called by Entity.remove. */
	public void removeEntity(Entity entity, Entity.RemovalReason reason) {
		if (entities.remove(entity.getUUID()) != entity)
			return;
		Output.print("- " + entity + " " + reason.name().toLowerCase());
		LoaderHooks.get().onEntityLeave(entity, this);
	}

	/**
	 * Only prints; vanilla sends the sound to nearby players other than except, with a range from
	 * the volume, which is ignored here along with pitch.
	 */
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Output.print("sound " + sound.getLocation() + " at " + new Vec3(x, y, z) + " (" + source.name().toLowerCase() + ") to everyone near" + (except == null ? "" : " but " + except.getName().getString()));
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	/**
	 * Only prints; vanilla sends the event to players tracking the entity.
	 */
	public void broadcastEntityEvent(Entity entity, byte event) {
		Output.print("entity event " + event + " for " + entity);
	}
}

// Stand-in for Minecraft (not the game): a level on the server: ticks its entities, sends particles, keeps saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.standin.LoaderHooks;
import net.minecraft.server.standin.Output;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type, Block ground, CompoundTag saved) {
		super(dimension, type, ground, false);
		this.server = server;
		dataStorage = new DimensionDataStorage(saved.getCompound("data").copy(), server.registryAccess());
		gameTime = saved.getLong("Time");
		dayTime = saved.getLong("DayTime");
		for (Tag block : saved.getList("Blocks", Tag.TAG_COMPOUND)) {
			CompoundTag tag = (CompoundTag) block;
			setBlock(new BlockPos(tag.getInt("X"), tag.getInt("Y"), tag.getInt("Z")), net.minecraft.server.standin.Console.parseBlockState(tag.getString("State")), 3);
		}
	}

	/** Adds the saved entities; done after every level exists, as the join handlers may look at other levels. */
	public void loadEntities(CompoundTag saved) {
		for (Tag entity : saved.getList("Entities", Tag.TAG_COMPOUND))
			EntityType.create((CompoundTag) entity, this).ifPresent(loaded -> addEntity(loaded, true));
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public boolean isPositionEntityTicking(BlockPos pos) {
		return isLoaded(pos);
	}

	@Override
	public List<ServerPlayer> players() {
		return getEntitiesOfClass(ServerPlayer.class, new net.minecraft.world.phys.AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7), player -> true);
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Output.print("particles " + particle.getType() + " x" + count + " at " + new Vec3(x, y, z));
		// Counts every player in the level, whereas Minecraft counts only the players close enough
		// to be sent the particle packet.
		return players().size();
	}

	public void tick() {
		gameTime++;
		// Day time advances on each tick here with no gamerule check; Minecraft skips this when
		// doDaylightCycle is off.
		if (!dimensionType().hasFixedTime())
			dayTime++;
		for (Entity entity : new ArrayList<>(entities.values())) {
			if (entity.isRemoved() || entity.isPassenger())
				continue;
			if (entity instanceof Mob mob)
				mob.checkDespawn();
			if (!entity.isRemoved())
				tick(entity);
		}
	}

	private void tick(Entity entity) {
		entity.tickCount++;
		if (LoaderHooks.get().onEntityTick(entity))
			entity.tick();
		for (Entity passenger : entity.getPassengers()) {
			if (passenger.isRemoved() || passenger.getVehicle() != entity)
				continue;
			passenger.tickCount++;
			if (LoaderHooks.get().onEntityTick(passenger))
				passenger.rideTick();
		}
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putLong("Time", gameTime);
		tag.putLong("DayTime", dayTime);
		ListTag blocks = new ListTag();
		for (Map.Entry<BlockPos, BlockState> placed : placedBlocks.entrySet()) {
			CompoundTag block = new CompoundTag();
			block.putInt("X", placed.getKey().getX());
			block.putInt("Y", placed.getKey().getY());
			block.putInt("Z", placed.getKey().getZ());
			block.putString("State", placed.getValue().toString());
			blocks.add(block);
		}
		tag.put("Blocks", blocks);
		ListTag saved = new ListTag();
		for (Entity entity : entities.values()) {
			CompoundTag entityTag = new CompoundTag();
			if (!(entity instanceof Player) && entity.save(entityTag))
				saved.add(entityTag);
		}
		tag.put("Entities", saved);
		tag.put("data", dataStorage.save());
		return tag;
	}
}

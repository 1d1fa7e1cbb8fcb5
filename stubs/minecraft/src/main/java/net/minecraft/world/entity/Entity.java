// Stand-in for Minecraft (not the game): an entity with a position, motion, box collision against blocks,
// riding, fire, persistent data and saving.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.standin.LoaderHooks;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static int nextId = 1;
	protected final RandomSource random = RandomSource.create();
	public int tickCount;
	public boolean horizontalCollision;
	public float fallDistance;
	protected boolean onGround;
	private final EntityType<?> type;
	private final int id = nextId++;
	private Level level;
	private UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private EntityDimensions dimensions;
	private AABB bb;
	private Pose pose = Pose.STANDING;
	private float yRot;
	private boolean noGravity;
	private boolean invisible;
	private Component customName;
	private int remainingFireTicks;
	private float maxUpStep;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private RemovalReason removalReason;
	private CompoundTag persistentData;
	/** While a living entity dies, the drops it spawns are collected here for the drops event. */
	protected Collection<ItemEntity> captureDrops;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		dimensions = type.getDimensions();
		bb = dimensions.makeBoundingBox(0, 0, 0);
	}

	public int getId() {
		return id;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer getServer() {
		return level instanceof ServerLevel serverLevel ? serverLevel.getServer() : null;
	}

	public RandomSource getRandom() {
		return random;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(position.x, position.y, position.z);
	}

	public AABB getBoundingBox() {
		return bb;
	}

	public float getBbWidth() {
		return dimensions.width;
	}

	public float getBbHeight() {
		return dimensions.height;
	}

	public double getEyeY() {
		return getY() + dimensions.height * 0.85;
	}

	public Vec3 getEyePosition() {
		return new Vec3(getX(), getEyeY(), getZ());
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
		bb = dimensions.makeBoundingBox(x, y, z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
	}

	public void moveTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void moveTo(Vec3 position) {
		setPos(position.x, position.y, position.z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
		fallDistance = 0;
	}

	public EntityDimensions getDimensions(Pose pose) {
		return type.getDimensions();
	}

	public void refreshDimensions() {
		dimensions = getDimensions(pose);
		setPos(getX(), getY(), getZ());
	}

	public Pose getPose() {
		return pose;
	}

	public void setPose(Pose pose) {
		this.pose = pose;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public boolean onGround() {
		return onGround;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public float maxUpStep() {
		return maxUpStep;
	}

	public void setMaxUpStep(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void resetFallDistance() {
		fallDistance = 0;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public Component getCustomName() {
		return customName;
	}

	public void setCustomName(Component name) {
		customName = name;
	}

	public Component getName() {
		return customName != null ? customName : type.getDescription();
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public double distanceToSqr(double x, double y, double z) {
		return position.distanceToSqr(new Vec3(x, y, z));
	}

	public double distanceToSqr(Entity other) {
		return position.distanceToSqr(other.position);
	}

	public double distanceToSqr(Vec3 other) {
		return position.distanceToSqr(other);
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public RemovalReason getRemovalReason() {
		return removalReason;
	}

	public void remove(RemovalReason reason) {
		if (removalReason != null)
			return;
		removalReason = reason;
		stopRiding();
		new ArrayList<>(passengers).forEach(Entity::stopRiding);
		level.removeEntity(this, reason);
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	/** Lets an entity removed on its way to another level be added there again. */
	public void unsetRemoved() {
		removalReason = null;
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean fireImmune() {
		return type.fireImmune();
	}

	public boolean ignoreExplosion() {
		return false;
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0 && !fireImmune();
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public void clearFire() {
		remainingFireTicks = 0;
	}

	public boolean isInWater() {
		// Looks only at the fluid in the block at the entity's block position, unlike the game,
		// which reports water touching any part of the bounding box as found on the last tick.
		return level.getBlockState(blockPosition()).getFluidState().getType() == Fluids.WATER;
	}

	public boolean isInLava() {
		return level.getBlockState(blockPosition()).getFluidState().getType() == Fluids.LAVA;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean isAlliedTo(Entity other) {
		return false;
	}

	public boolean isPushable() {
		return false;
	}

	public void push(Entity other) {
		// Moves only this entity, away from the other, without asking whether it is pushable; the
		// game's push moves both entities apart, each only when it is pushable.
		double dx = getX() - other.getX(), dz = getZ() - other.getZ();
		double distance = Math.max(Math.abs(dx), Math.abs(dz));
		if (distance < 0.01)
			return;
		double strength = Math.min(1.0, 1.0 / distance) * 0.05 / Math.sqrt(distance);
		deltaMovement = deltaMovement.add(dx * strength, 0, dz * strength);
	}

	public void playerTouch(Player player) {
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void handleEntityEvent(byte event) {
	}

	public boolean isInvisibleTo(Player player) {
		return isInvisible();
	}

	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return new ClientboundAddEntityPacket(this);
	}

	public ItemEntity spawnAtLocation(ItemStack stack) {
		return spawnAtLocation(stack, 0.0F);
	}

	public ItemEntity spawnAtLocation(ItemStack stack, float offsetY) {
		if (stack.isEmpty() || level.isClientSide)
			return null;
		ItemEntity item = new ItemEntity(level, getX(), getY() + offsetY, getZ(), stack);
		item.setDefaultPickUpDelay();
		if (captureDrops != null)
			captureDrops.add(item);
		else
			level.addFreshEntity(item);
		return item;
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public List<Entity> getPassengers() {
		return List.copyOf(passengers);
	}

	public boolean startRiding(Entity mount) {
		// Refuses only riding itself or the current vehicle, and what the hook rejects; the game
		// also refuses a ride whose vehicle chain leads back to this entity, and first asks
		// canRide and canAddPassenger.
		if (mount == vehicle || mount == this || !LoaderHooks.get().onMount(this, mount, true))
			return false;
		stopRiding();
		vehicle = mount;
		mount.passengers.add(this);
		positionOn(mount);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null && LoaderHooks.get().onMount(this, vehicle, false)) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void positionOn(Entity mount) {
		setPos(mount.getX(), mount.getY() + mount.getBbHeight() * 0.75, mount.getZ());
	}

	/** A passenger is ticked by its vehicle's level after the vehicle, and then set onto it. */
	public void rideTick() {
		deltaMovement = Vec3.ZERO;
		tick();
		if (vehicle != null)
			positionOn(vehicle);
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		if (vehicle != null && vehicle.isRemoved())
			stopRiding();
		if (remainingFireTicks > 0) {
			if (fireImmune())
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			else if (remainingFireTicks-- % 20 == 0)
				hurt(level.damageSources().onFire(), 1.0F);
		}
		if (isInWater())
			clearFire();
		if (getY() < level.getMinBuildHeight() - 64)
			onBelowWorld();
	}

	protected void onBelowWorld() {
		discard();
	}

	/** Moves by the given motion, stopped by the collision boxes of blocks, one axis at a time. */
	public void move(Vec3 motion) {
		// maxUpStep is never read in this method, so a ledge no higher than it still stops the
		// entity, where the game's move lets an entity on the ground step up onto it.
		AABB box = getBoundingBox();
		List<AABB> blocks = level.getBlockCollisions(this, box.expandTowards(motion));
		double dy = motion.y;
		for (AABB block : blocks)
			dy = clip(dy, box.minY, box.maxY, block.minY, block.maxY, box.minX < block.maxX && box.maxX > block.minX && box.minZ < block.maxZ && box.maxZ > block.minZ);
		box = box.move(0, dy, 0);
		double dx = motion.x;
		for (AABB block : blocks)
			dx = clip(dx, box.minX, box.maxX, block.minX, block.maxX, box.minY < block.maxY && box.maxY > block.minY && box.minZ < block.maxZ && box.maxZ > block.minZ);
		box = box.move(dx, 0, 0);
		double dz = motion.z;
		for (AABB block : blocks)
			dz = clip(dz, box.minZ, box.maxZ, block.minZ, block.maxZ, box.minX < block.maxX && box.maxX > block.minX && box.minY < block.maxY && box.maxY > block.minY);
		box = box.move(0, 0, dz);
		setPos((box.minX + box.maxX) / 2, box.minY, (box.minZ + box.maxZ) / 2);
		horizontalCollision = dx != motion.x || dz != motion.z;
		onGround = motion.y < 0 && dy != motion.y;
		if (onGround)
			fallDistance = 0;
		else if (dy < 0)
			fallDistance -= (float) dy;
		deltaMovement = new Vec3(dx != motion.x ? 0 : deltaMovement.x, dy != motion.y ? 0 : deltaMovement.y, dz != motion.z ? 0 : deltaMovement.z);
	}

	private static double clip(double move, double min, double max, double blockMin, double blockMax, boolean overlaps) {
		if (!overlaps)
			return move;
		if (move > 0 && max <= blockMin + 1.0E-7)
			return Math.min(move, blockMin - max);
		if (move < 0 && min >= blockMax - 1.0E-7)
			return Math.max(move, blockMax - min);
		return move;
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.put("Pos", doubles(getX(), getY(), getZ()));
		tag.put("Motion", doubles(deltaMovement.x, deltaMovement.y, deltaMovement.z));
		// Rotation is one float here and CustomName below is its plain string, where the game
		// saves Rotation as a list of yaw and pitch and CustomName as JSON text.
		tag.putFloat("Rotation", yRot);
		tag.putBoolean("OnGround", onGround);
		tag.putBoolean("NoGravity", noGravity);
		tag.putInt("Fire", remainingFireTicks);
		tag.putUUID("UUID", uuid);
		if (customName != null)
			tag.putString("CustomName", customName.getString());
		if (persistentData != null)
			tag.put("ForgeData", persistentData.copy());
		addAdditionalSaveData(tag);
		return tag;
	}

	public boolean save(CompoundTag tag) {
		// The game refuses passengers here, as they are saved inside their vehicle, yet still
		// saves entities removed by unloading; this saves passengers and refuses every removed
		// entity.
		if (isRemoved() || !type.canSerialize())
			return false;
		tag.putString("id", EntityType.getKey(type).toString());
		saveWithoutId(tag);
		return true;
	}

	public void load(CompoundTag tag) {
		ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE), motion = tag.getList("Motion", Tag.TAG_DOUBLE);
		setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
		deltaMovement = new Vec3(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
		yRot = tag.getFloat("Rotation");
		onGround = tag.getBoolean("OnGround");
		noGravity = tag.getBoolean("NoGravity");
		remainingFireTicks = tag.getInt("Fire");
		if (tag.hasUUID("UUID"))
			uuid = tag.getUUID("UUID");
		if (tag.contains("CustomName"))
			customName = Component.literal(tag.getString("CustomName"));
		if (tag.contains("ForgeData"))
			persistentData = tag.getCompound("ForgeData").copy();
		readAdditionalSaveData(tag);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	private static ListTag doubles(double... values) {
		ListTag list = new ListTag();
		for (double value : values)
			list.add(DoubleTag.valueOf(value));
		return list;
	}

	@Override
	public String toString() {
		return "#" + id + " " + EntityType.getKey(type);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}

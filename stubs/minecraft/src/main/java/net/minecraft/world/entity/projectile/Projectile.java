// Stand-in for Minecraft (not the game): a thrown thing with an owner, flying under gravity until it hits.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private UUID owner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner == null ? null : owner.getUUID();
	}

	public Entity getOwner() {
		return owner != null && level() instanceof ServerLevel level ? level.getEntity(owner) : null;
	}

	/** Aims along the given direction at the given speed, spread by the inaccuracy. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).normalize();
		double spread = 0.0075 * inaccuracy;
		setDeltaMovement(direction.add(random.nextDouble() * spread - spread / 2, random.nextDouble() * spread - spread / 2, random.nextDouble() * spread - spread / 2).scale(velocity));
	}

	/** Moves along its motion a tenth of a block at a time and stops at the first block or living entity it meets. */
	@Override
	public void tick() {
		super.tick();
		Entity thrower = getOwner();
		if (!leftOwner)
			leftOwner = thrower == null || !thrower.getBoundingBox().inflate(1.0).intersects(getBoundingBox());
		Vec3 motion = getDeltaMovement();
		int steps = Math.max(1, (int) Math.ceil(motion.length() * 10));
		for (int i = 1; i <= steps && !isRemoved(); i++) {
			Vec3 point = position().add(motion.scale(1.0 / steps));
			AABB block = level().getBlockState(BlockPos.containing(point.x, point.y, point.z)).getCollisionBox(BlockPos.containing(point.x, point.y, point.z));
			LivingEntity hit = level().getEntitiesOfClass(LivingEntity.class, new AABB(point.x, point.y, point.z, point.x, point.y, point.z).inflate(0.3),
					living -> living.isAlive() && (leftOwner || living != thrower)).stream().findFirst().orElse(null);
			setPos(point.x, point.y, point.z);
			if (hit != null || block != null && block.contains(point))
				onHit(point);
		}
		if (!isRemoved())
			setDeltaMovement(motion.scale(0.99).add(0, -0.05, 0));
	}

	protected abstract void onHit(Vec3 at);
}

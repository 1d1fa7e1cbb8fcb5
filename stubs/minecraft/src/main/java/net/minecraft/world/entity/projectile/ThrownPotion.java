// Stand-in for Minecraft (not the game): a thrown splash potion; on a hit it gives its effects to the living
// within 4 blocks, less the farther they are.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.standin.Output;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ThrownPotion extends Projectile {
	private ItemStack item = new ItemStack(Items.SPLASH_POTION);

	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
		super(type, level);
	}

	public ThrownPotion(Level level, LivingEntity shooter) {
		this(EntityType.POTION, level);
		setOwner(shooter);
		setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
	}

	public void setItem(ItemStack stack) {
		item = stack.copy();
	}

	public ItemStack getItem() {
		return item;
	}

	@Override
	protected void onHit(Vec3 at) {
		PotionContents contents = item.get(DataComponents.POTION_CONTENTS);
		Output.print("potion splashed at " + at + ": " + contents);
		if (level() instanceof ServerLevel level)
			level.sendParticles(ParticleTypes.EFFECT, at.x, at.y, at.z, 8, 0.5, 0.5, 0.5, 0.1);
		// Unlike Minecraft, entities immune to potions are not skipped, and an entity struck
		// directly gets no full-strength effect.
		for (LivingEntity living : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(4.0, 2.0, 4.0))) {
			double distance = living.distanceToSqr(at);
			if (distance >= 16.0 || contents == null)
				continue;
			double proximity = 1.0 - Math.sqrt(distance) / 4.0;
			for (MobEffectInstance effect : contents.getAllEffects()) {
				if (effect.getEffect().value().isInstantenous())
					effect.getEffect().value().applyInstantenousEffect(living, effect.getAmplifier(), proximity);
				else if ((int) (proximity * effect.getDuration() + 0.5) > 20)
					living.addEffect(new MobEffectInstance(effect.getEffect(), (int) (proximity * effect.getDuration() + 0.5), effect.getAmplifier()));
			}
		}
		discard();
	}
}

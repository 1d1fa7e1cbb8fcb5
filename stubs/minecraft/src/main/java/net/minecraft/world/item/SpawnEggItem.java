// Stand-in for Minecraft (not the game): a spawn egg; used on a block it spawns its entity on the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	private final EntityType<?> defaultType;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
		super(properties);
		this.defaultType = defaultType;
	}

	/**
	 * Ignores the stack; vanilla checks its entity data.
	 */
	public EntityType<?> getType(ItemStack stack) {
		return defaultType;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (!(context.getLevel() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		BlockPos clicked = context.getClickedPos();
		BlockPos at = level.getBlockState(clicked).hasCollision() ? clicked.relative(context.getClickedFace()) : clicked;
		ItemStack stack = context.getItemInHand();
		// Vanilla sets the last flag for spawns on an upward face.
		if (getType(stack).spawn(level, stack, context.getPlayer(), at, MobSpawnType.SPAWN_EGG, true, false) != null)
			stack.consume(1, context.getPlayer());
		return InteractionResult.CONSUME;
	}
}

// Stand-in for Minecraft (not the game): an animal; its food makes it fall in love.
package net.minecraft.world.entity.animal;

import net.minecraft.server.standin.Output;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	/** Wheat by default, as in 1.20.1 (1.21 leaves it to each animal). */
	public boolean isFood(ItemStack stack) {
		return stack.is(Items.WHEAT);
	}

	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (isFood(stack) && !level().isClientSide && getAge() == 0 && canFallInLove()) {
			usePlayerItem(player, hand, stack);
			setInLove(player);
			return InteractionResult.SUCCESS;
		}
		// Food given to a baby is not used here to age it up, unlike Minecraft, where feeding a
		// baby animal speeds its growth.
		return super.mobInteract(player, hand);
	}

	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
		stack.consume(1, player);
	}

	public boolean canFallInLove() {
		return inLove <= 0;
	}

	public boolean isInLove() {
		return inLove > 0;
	}

	public void setInLove(Player player) {
		inLove = 600;
		Output.print("in love " + this);
	}

	public void resetLove() {
		inLove = 0;
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (inLove > 0)
			inLove--;
	}
}

// Stand-in for Minecraft (not the game): a player's hunger; starving hurts every 80 ticks, a full bar heals.
package net.minecraft.world.food;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;

/**
 * No saturation or exhaustion: food drops only when set, unlike Minecraft, where activity drains
 * it.
 */
public class FoodData {
	private int foodLevel = 20;
	private int tickTimer;

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = Math.max(0, Math.min(20, foodLevel));
	}

	public void eat(FoodProperties food) {
		setFoodLevel(foodLevel + food.getNutrition());
	}

	public void tick(Player player) {
		Difficulty difficulty = player.level().getDifficulty();
		if (foodLevel >= 18 && player.getHealth() < player.getMaxHealth()) {
			if (++tickTimer >= 80) {
				player.heal(1.0F);
				tickTimer = 0;
			}
		} else if (foodLevel <= 0) {
			if (++tickTimer >= 80) {
				if (player.getHealth() > 10.0F || difficulty == Difficulty.HARD || player.getHealth() > 1.0F && difficulty == Difficulty.NORMAL)
					player.hurt(player.damageSources().starve(), 1.0F);
				tickTimer = 0;
			}
		} else {
			tickTimer = 0;
		}
	}
}

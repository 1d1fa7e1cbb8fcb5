// Stand-in for Minecraft (not the game): an item; food is eaten at once when used.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
	private final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties) {
		components = Map.copyOf(properties.components);
	}

	Map<DataComponentType<?>, Object> components() {
		return components;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public int getDefaultMaxStackSize() {
		return (Integer) components.get(DataComponents.MAX_STACK_SIZE);
	}

	public boolean isEdible() {
		return components.containsKey(DataComponents.FOOD);
	}

	public FoodProperties getFoodProperties() {
		return (FoodProperties) components.get(DataComponents.FOOD);
	}

	public String getDescriptionId() {
		var id = BuiltInRegistries.ITEM.getKey(this);
		return "item." + id.getNamespace() + "." + id.getPath();
	}

	/**
	 * Food is eaten at once even on a full bar; in Minecraft it is eaten over several ticks and
	 * only when hungry, unless it can always be eaten.
	 */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		FoodProperties food = stack.get(DataComponents.FOOD);
		if (food == null)
			return InteractionResultHolder.pass(stack);
		if (!level.isClientSide) {
			player.getFoodData().eat(food);
			stack.consume(1, player);
		}
		return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
		/**
		 * Starts with only the stack size component; Minecraft's defaults also include rarity,
		 * lore, enchantments and attribute modifiers.
		 */
		private final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));

		public Properties stacksTo(int size) {
			components.put(DataComponents.MAX_STACK_SIZE, size);
			return this;
		}

		public Properties food(FoodProperties food) {
			components.put(DataComponents.FOOD, food);
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
}

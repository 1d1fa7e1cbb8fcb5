// Stand-in for Minecraft (not the game): a stack of items with its data components; saved as {id, count}.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		components = new HashMap<>(this.item == null ? Map.of() : this.item.components());
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	/** Uses up items, unless the entity is a creative player. */
	public void consume(int amount, LivingEntity entity) {
		if (!(entity instanceof Player player) || !player.getAbilities().instabuild)
			shrink(amount);
	}

	public ItemStack split(int amount) {
		ItemStack part = copyWithCount(Math.min(amount, getCount()));
		shrink(part.getCount());
		return part;
	}

	public int getMaxStackSize() {
		return isEmpty() ? 64 : (Integer) components.get(DataComponents.MAX_STACK_SIZE);
	}

	public ItemStack copy() {
		return copyWithCount(getCount());
	}

	public ItemStack copyWithCount(int newCount) {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, newCount);
		copy.components.putAll(components);
		return copy;
	}

	public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
		return first.getItem() == second.getItem() && first.components.equals(second.components);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	public <T> T set(DataComponentType<T> type, T value) {
		return cast(components.put(type, value));
	}

	@SuppressWarnings("unchecked")
	private static <T> T cast(Object value) {
		return (T) value;
	}

	/**
	 * Always the item's translated name; Minecraft shows a custom name component first when one is
	 * set.
	 */
	public Component getHoverName() {
		return Component.translatable(getItem().getDescriptionId());
	}

	/**
	 * Writes only id and count, so data components are lost across save and load, unlike
	 * Minecraft, which also encodes changed components.
	 */
	public Tag save(HolderLookup.Provider provider) {
		if (isEmpty())
			throw new IllegalStateException("Cannot encode empty ItemStack");
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		return tag;
	}

	/** Empty when the tag names no registered item or a count below 1, as the game's codec rejects them. */
	public static Optional<ItemStack> parse(HolderLookup.Provider provider, Tag tag) {
		if (!(tag instanceof CompoundTag compound))
			return Optional.empty();
		ResourceLocation id = ResourceLocation.tryParse(compound.getString("id"));
		Item item = id == null ? null : BuiltInRegistries.ITEM.get(id);
		int count = compound.contains("count") ? compound.getInt("count") : 1;
		return item == null || item == Items.AIR || count < 1 ? Optional.empty() : Optional.of(new ItemStack(item, count));
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}

// Stand-in for Minecraft (not the game): a block property taking the values of an enum.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
	private EnumProperty(String name, List<T> values) {
		super(name, values);
	}

	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> type, List<T> values) {
		return new EnumProperty<>(name, values);
	}

	@Override
	public String getName(T value) {
		return value.getSerializedName();
	}
}

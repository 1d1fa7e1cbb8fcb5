// Stand-in for Minecraft (not the game): the game's data fixer, holding only the item stack rule of 1.20.5
// (data version 3818), which turned {id, Count: byte} into {id, count: int}.
package net.minecraft.util.datafix;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFixer;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;

import net.minecraft.util.datafix.fixes.References;

public final class DataFixers {
	private static final int ITEM_STACK_COMPONENTS = 3818;
	private static final DataFixer FIXER = new DataFixer() {
		@Override
		public <T> Dynamic<T> update(DSL.TypeReference type, Dynamic<T> input, int version, int newVersion) {
			if (type != References.ITEM_STACK || version >= ITEM_STACK_COMPONENTS || newVersion < ITEM_STACK_COMPONENTS)
				return input;
			DynamicOps<T> ops = input.getOps();
			T value = input.getValue();
			int count = ops.get(value, "Count").flatMap(ops::getNumberValue).map(Number::intValue).orElse(1);
			value = ops.remove(ops.remove(value, "Count"), "tag");
			return new Dynamic<>(ops, ops.set(value, "count", ops.createInt(count)));
		}
	};

	private DataFixers() {
	}

	public static DataFixer getDataFixer() {
		return FIXER;
	}
}

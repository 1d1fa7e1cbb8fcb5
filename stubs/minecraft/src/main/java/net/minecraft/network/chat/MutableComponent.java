// Stand-in for Minecraft (not the game): a component; translatable ones resolve their key when read.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;

	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	@Override
	public String getString() {
		if (args == null)
			return text;
		Object[] shown = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
		// A pattern String.format cannot fill throws here; the game shows such a translation
		// unformatted instead.
		return String.format(Language.getInstance().getOrDefault(text), shown);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MutableComponent component && component.text.equals(text) && Arrays.equals(component.args, args);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, Arrays.hashCode(args));
	}

	@Override
	public String toString() {
		return getString();
	}
}

// Stand-in for Minecraft (not the game): something on a screen that takes clicks and focus.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	void setFocused(boolean focused);

	boolean isFocused();

	default boolean mouseClicked(double mouseX, double mouseY, int button) {
		return false;
	}
}

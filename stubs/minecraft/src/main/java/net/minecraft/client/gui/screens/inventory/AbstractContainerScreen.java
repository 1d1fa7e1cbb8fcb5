// Stand-in for Minecraft (not the game): the screen of a menu, centred in the window: background, widgets, then
// labels drawn from the menu's corner.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T menu;
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int leftPos;
	protected int topPos;
	protected int titleLabelX = 8;
	protected int titleLabelY = 6;

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}

	@Override
	public T getMenu() {
		return menu;
	}

	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// The game also draws slots, items and tooltips here, but this stub does not.
		super.render(graphics, mouseX, mouseY, partialTick);
		graphics.pose().pushPose();
		graphics.pose().translate(leftPos, topPos, 0);
		renderLabels(graphics, mouseX, mouseY);
		graphics.pose().popPose();
	}

	@Override
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		renderBg(graphics, partialTick, mouseX, mouseY);
	}

	protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
		// Only the title is drawn, whereas the game also draws the player inventory label.
		graphics.drawString(font, title, titleLabelX, titleLabelY, 0x404040);
	}

	@Override
	public final void tick() {
		containerTick();
	}

	protected void containerTick() {
	}
}

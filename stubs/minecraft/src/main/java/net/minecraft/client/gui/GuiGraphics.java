// Stand-in for Minecraft (not the game): draws the GUI; the stand-in writes down each texture and text drawn,
// at screen coordinates, and whether the texture exists as a resource.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.standin.Resources;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final List<String> drawn = new ArrayList<>();

	public PoseStack pose() {
		return pose;
	}

	public List<String> drawn() {
		return drawn;
	}

	/**
	 * This stub applies only the top pose's translation, cut to an int, and ignores its scale,
	 * whereas the game transforms each vertex by the full pose matrix.
	 */
	private int x(int x) {
		return x + (int) pose.last().translateX();
	}

	private int y(int y) {
		return y + (int) pose.last().translateY();
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String file = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		drawn.add("image " + texture + " at " + x(x) + "," + y(y) + " size " + width + "x" + height + " from " + (int) u + "," + (int) v + " of " + textureWidth + "x"
				+ textureHeight + (Resources.exists(file) ? "" : " MISSING"));
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		drawn.add("sprite " + sprite + " at " + x(x) + "," + y(y) + " size " + width + "x" + height);
	}

	public void drawString(Font font, Component text, int x, int y, int color) {
		drawn.add("text \"" + text.getString() + "\" at " + x(x) + "," + y(y));
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		drawString(font, text, x - font.width(text.getString()) / 2, y, color);
	}
}

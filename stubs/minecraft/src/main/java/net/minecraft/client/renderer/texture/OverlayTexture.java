// Stand-in for Minecraft (not the game): the hurt and white flash overlay coordinates.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
	public static final int NO_OVERLAY = pack(0, 10);

	private OverlayTexture() {
	}

	public static int pack(int u, int v) {
		return u | v << 16;
	}
}

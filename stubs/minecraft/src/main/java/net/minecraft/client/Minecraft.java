// Stand-in for Minecraft (not the game): the client of the single-player game: its player, the open screen in
// a window of 427 by 240 GUI pixels, and the entity renderers. It shares the server's entities.
package net.minecraft.client;

import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.standin.Output;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public LocalPlayer player;
	public MultiPlayerGameMode gameMode;
	public Screen screen;
	private ClientPacketListener connection;
	private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** Bakes the model layers and makes the entity renderers, as the client does on loading its resources. */
	public void loadRenderers() {
		renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet()));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> getRenderer(T entity) {
		return (EntityRenderer<T>) renderers.get(entity.getType());
	}

	/** Joins the server as its player. */
	public void connect(ServerPlayer serverPlayer) {
		screen = null;
		player = new LocalPlayer(serverPlayer.level(), serverPlayer.getName().getString());
		gameMode = new MultiPlayerGameMode(serverPlayer.connection);
		connection = new ClientPacketListener(this);
		serverPlayer.connection.setClient(connection);
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.removed();
			Output.print("screen " + this.screen.getClass().getSimpleName() + " closed");
		}
		this.screen = screen;
		if (screen != null) {
			screen.init(this, 427, 240);
			Output.print("screen " + screen.getClass().getSimpleName() + " opened: " + screen.getTitle().getString());
		}
	}

	public void tick() {
		if (screen != null)
			screen.tick();
	}
}

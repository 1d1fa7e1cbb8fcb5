// Stand-in for Minecraft (not the game): the player on the server: its connection, menus, messages,
// advancements and travel between levels.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundContainerClosePacket;
import net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.standin.Output;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private final MinecraftServer server;
	private final PlayerAdvancements advancements;
	private boolean isChangingDimension;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, PlayerAdvancements advancements) {
		super(level, name);
		this.server = server;
		this.advancements = advancements;
		advancements.setPlayer(this);
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public boolean isChangingDimension() {
		return isChangingDimension;
	}

	public OptionalInt openMenu(MenuProvider provider) {
		// In this stub a null containerMenu means no menu is open; in Minecraft the field is never
		// null and falls back to the player's inventory menu when a menu closes.
		if (containerMenu != null)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		Output.print("menu " + BuiltInRegistries.MENU.getKey(menu.getType()) + " #" + containerCounter + " opened for " + getName().getString());
		connection.send(new ClientboundOpenScreenPacket(menu.containerId, menu.getType(), provider.getDisplayName()));
		containerMenu = menu;
		menu.setSynchronizer((changed, id, value) -> connection.send(new ClientboundContainerSetDataPacket(changed.containerId, id, value)));
		return OptionalInt.of(containerCounter);
	}

	public void closeContainer() {
		if (containerMenu == null)
			return;
		Output.print("menu #" + containerMenu.containerId + " closed");
		connection.send(new ClientboundContainerClosePacket(containerMenu.containerId));
		containerMenu.removed(this);
		containerMenu = null;
	}

	@Override
	public void tick() {
		super.tick();
		if (containerMenu != null) {
			containerMenu.broadcastChanges();
			if (!containerMenu.stillValid(this))
				closeContainer();
		}
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		Output.print((actionBar ? "action bar to " : "chat to ") + getName().getString() + ": " + message.getString());
	}

	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	/** Leaves this level and joins another at the given position. */
	public void changeDimension(ServerLevel destination, Vec3 position) {
		isChangingDimension = true;
		remove(RemovalReason.CHANGED_DIMENSION);
		unsetRemoved();
		setLevel(destination);
		moveTo(position);
		destination.addEntity(this, false);
		isChangingDimension = false;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		Output.print("chat to " + getName().getString() + ": You died!");
	}
}

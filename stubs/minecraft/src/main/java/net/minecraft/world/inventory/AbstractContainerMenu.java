// Stand-in for Minecraft (not the game): a menu; its data slots are sent to the client when they change.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Only data slots are kept; Minecraft's menus also sync item slots and the carried stack.
 */
public abstract class AbstractContainerMenu {
	public final int containerId;
	private final MenuType<?> menuType;
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private final List<Integer> remoteDataSlots = new ArrayList<>();
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected DataSlot addDataSlot(DataSlot slot) {
		dataSlots.add(slot);
		remoteDataSlots.add(0);
		return slot;
	}

	public void setData(int id, int value) {
		dataSlots.get(id).set(value);
	}

	public void setSynchronizer(ContainerSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
		for (int id = 0; id < dataSlots.size(); id++) {
			remoteDataSlots.set(id, dataSlots.get(id).get());
			synchronizer.sendDataChange(this, id, dataSlots.get(id).get());
		}
	}

	public void broadcastChanges() {
		for (int id = 0; id < dataSlots.size(); id++) {
			int value = dataSlots.get(id).get();
			if (value != remoteDataSlots.get(id)) {
				remoteDataSlots.set(id, value);
				if (synchronizer != null)
					synchronizer.sendDataChange(this, id, value);
			}
		}
	}

	public boolean clickMenuButton(Player player, int id) {
		return false;
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int slot);

	/**
	 * Empty here; Minecraft's version returns the carried stack to the player.
	 */
	public void removed(Player player) {
	}
}

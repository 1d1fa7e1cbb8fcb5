/*
 * Defines a phone item that stacks to one and a menu for it with no slots, which stays open only
 * while the player holds the registered phone item in either main or off hand.
 */
package net.mcreator.maloscp;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

final class MaloPhone extends Item {
	MaloPhone() {
		super(new Item.Properties().stacksTo(1));
	}

	static final class Menu extends AbstractContainerMenu {
		Menu(int menuId, Inventory inventory) {
			super(MaloScpMod.PHONE_MENU.get(), menuId);
		}

		@Override
		public boolean stillValid(Player player) {
			return player.getMainHandItem().is(MaloScpMod.PHONE.get()) || player.getOffhandItem().is(MaloScpMod.PHONE.get());
		}

		@Override
		public ItemStack quickMoveStack(Player player, int slot) {
			// Returning EMPTY reports that nothing moved, so shift-clicking in this menu transfers
			// nothing.
			return ItemStack.EMPTY;
		}
	}
}

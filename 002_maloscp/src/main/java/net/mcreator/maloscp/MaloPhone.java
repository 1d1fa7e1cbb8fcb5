/*
 * An item that stacks to one and, when used on the server, opens a menu showing the holder's phone
 * stage and waiting flag from MaloCompanion. Both values travel to the client through integer data
 * slots, and menu buttons call MaloCompanion.advancePhone. The menu stays open only while a phone
 * is in either hand.
 */
package net.mcreator.maloscp;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

final class MaloPhone extends Item {
	MaloPhone() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.openMenu(new SimpleMenuProvider((menuId, inventory, ignored) -> new Menu(menuId, inventory), Component.translatable("item.malo_scp.phone")));
		// sidedSuccess gives the client a success result for the arm swing and the server a
		// consume result.
		return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
	}

	static final class Menu extends AbstractContainerMenu {
		private final DataSlot stage = DataSlot.standalone();
		private final DataSlot waiting = DataSlot.standalone();
		private final Player player;

		Menu(int menuId, Inventory inventory) {
			super(MaloScpMod.PHONE_MENU.get(), menuId);
			player = inventory.player;
			// Filled before the slots are added, so tracking starts with current values; on the
			// client the slots keep defaults until synced.
			refresh();
			addDataSlot(stage);
			addDataSlot(waiting);
		}

		int stage() {
			return stage.get();
		}

		boolean waiting() {
			// Stored as 0 or 1 because data slots carry only integers.
			return waiting.get() != 0;
		}

		@Override
		public void broadcastChanges() {
			// Re-reads state on every broadcast so changes made elsewhere reach the client.
			refresh();
			super.broadcastChanges();
		}

		private void refresh() {
			if (player instanceof ServerPlayer serverPlayer) {
				stage.set(MaloCompanion.phoneStage(serverPlayer));
				waiting.set(MaloCompanion.phoneWaiting(serverPlayer) ? 1 : 0);
			}
		}

		@Override
		public boolean clickMenuButton(Player player, int id) {
			// Rejects negative ids and holders without a phone; advancePhone decides whether the
			// id is accepted.
			if (!(player instanceof ServerPlayer serverPlayer) || !stillValid(serverPlayer) || id < 0 || !MaloCompanion.advancePhone(serverPlayer, id))
				return false;
			refresh();
			return true;
		}

		@Override
		public boolean stillValid(Player player) {
			return player.getMainHandItem().is(MaloScpMod.PHONE.get()) || player.getOffhandItem().is(MaloScpMod.PHONE.get());
		}

		@Override
		public ItemStack quickMoveStack(Player player, int slot) {
			// The menu has no item slots, so shift-clicking moves nothing.
			return ItemStack.EMPTY;
		}
	}
}

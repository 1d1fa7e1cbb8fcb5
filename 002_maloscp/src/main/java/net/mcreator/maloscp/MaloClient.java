/*
 * Registers the client side of the mod on the client event bus: the phone menu's screen, the baked
 * model layer, and one shared renderer for four entity types. The renderer chooses a base texture
 * and an extra layer from the entity's type, so one model serves every variant. The phone screen
 * switches between pages. Its buttons and background follow the menu's stage and waiting flag, and
 * the layout is recomputed on every container tick, so server-side changes appear without
 * reopening the screen.
 */
package net.mcreator.maloscp;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Supplier;

import net.mcreator.maloscp.client.model.Modelmalo;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "malo_scp", value = Dist.CLIENT)
public final class MaloClient {
	@SubscribeEvent
	public static void setup(RegisterMenuScreensEvent event) {
		event.register(MaloScpMod.PHONE_MENU.get(), PhoneScreen::new);
	}

	@SubscribeEvent
	public static void layers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelmalo.LAYER_LOCATION, Modelmalo::createBodyLayer);
	}

	@SubscribeEvent
	public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
		// All four types share one renderer class; what differs between them is decided at render
		// time by comparing entity.getType().
		event.registerEntityRenderer(MaloScpMod.MALO.get(), Renderer::new);
		event.registerEntityRenderer(MaloScpMod.INVISIBLE.get(), Renderer::new);
		event.registerEntityRenderer(MaloScpMod.MORE_VISIBLE.get(), Renderer::new);
		event.registerEntityRenderer(MaloScpMod.WATCHER.get(), Renderer::new);
	}

	private static final class Renderer extends MobRenderer<MaloEntity, Modelmalo<MaloEntity>> {
		private static final ResourceLocation MALO = MaloScpMod.id("textures/entities/malohairless.png");
		private static final ResourceLocation INVISIBLE = MaloScpMod.id("textures/entities/invisable.png");

		Renderer(EntityRendererProvider.Context context) {
			// The 0.5 passed on is the shadow radius.
			super(context, new Modelmalo<>(context.bakeLayer(Modelmalo.LAYER_LOCATION)), 0.5f);
			addLayer(new RenderLayer<>(this) {
				private final ResourceLocation coat = MaloScpMod.id("textures/entities/malom.png");
				private final ResourceLocation eyes = MaloScpMod.id("textures/entities/glowyeyes.png");

				@Override
				public void render(PoseStack pose, MultiBufferSource buffer, int light, MaloEntity entity, float walk, float speed, float partialTick, float age, float yaw, float pitch) {
					// INVISIBLE entities skip this overlay pass entirely, so only the base texture
					// chosen in getTextureLocation is drawn for them.
					if (entity.getType() == MaloScpMod.INVISIBLE.get()) return;
					ResourceLocation texture = entity.getType() == MaloScpMod.WATCHER.get() ? eyes : coat;
					// RenderType.eyes draws the texture without world lighting, so the WATCHER's
					// eyes stay bright in the dark; the coat uses a cutout type with culling off
					// so both faces of thin parts show. The -1 colour is opaque white, leaving the
					// texture's own colours unchanged.
					getParentModel().renderToBuffer(pose, buffer.getBuffer(texture == eyes ? RenderType.eyes(texture) : RenderType.entityCutoutNoCull(texture)), light, LivingEntityRenderer.getOverlayCoords(entity, 0.0F), -1);
				}
			});
		}

		@Override
		protected void scale(MaloEntity entity, PoseStack pose, float partialTick) {
			// A uniform 1.2 scale draws the mob a fifth larger than the baked model on every axis.
			pose.scale(1.2f, 1.2f, 1.2f);
		}

		@Override
		public ResourceLocation getTextureLocation(MaloEntity entity) {
			// INVISIBLE and WATCHER share this base texture, so the eyes layer above is the only
			// visual difference between them.
			return entity.getType() == MaloScpMod.INVISIBLE.get() || entity.getType() == MaloScpMod.WATCHER.get() ? INVISIBLE : MALO;
		}
	}

	private static final class PhoneScreen extends AbstractContainerScreen<MaloPhone.Menu> {
		private static final int ACTION_WIDTH = 92;
		private static final int CONTROL_HEIGHT = 20;
		private static final int CONTROL_GAP = 4;

		private enum Page { HOME, APPLICATION, MESSAGES, CREDITS }

		/**
		 * Indexed directly by menu stage in renderBg, so stages 0 to 5 each have an entry; stages
		 * 4 and 5 show the same image.
		 */
		private static final ResourceLocation[] MESSAGES = {texture("messagestwo"), texture("message1"), texture("message2"), texture("message3"), texture("message4"), texture("message4")};
		private Page page = Page.HOME;
		private Button app;
		private Button messages;
		private Button credits;
		private Button back;
		private Button action;

		PhoneScreen(MaloPhone.Menu menu, Inventory inventory, Component title) {
			super(menu, inventory, title);
			// Phone size in GUI pixels; super.init() centres leftPos and topPos from these, and
			// every offset in this screen is measured from that corner.
			imageWidth = 120;
			imageHeight = 205;
		}

		private static ResourceLocation texture(String name) {
			return MaloScpMod.id("textures/screens/" + name + ".png");
		}

		@Override
		protected void init() {
			super.init();
			app = addRenderableWidget(icon(80, 15, 25, "atlas/imagebutton_maloscreen", "application", () -> show(Page.APPLICATION)));
			messages = addRenderableWidget(icon(12, 14, 25, "atlas/imagebutton_chaticon", "messages", () -> show(Page.MESSAGES)));
			credits = addRenderableWidget(icon(48, 17, 20, "atlas/imagebutton_credit_icon", "credits", () -> show(Page.CREDITS)));
			back = addRenderableWidget(Button.builder(Component.literal("‹"), button -> show(Page.HOME)).bounds(leftPos + 11, topPos + 177, 20, 18).build());
			action = addRenderableWidget(Button.builder(Component.empty(), button -> {
				// The current stage is sent as the button id to the server-side menu. The stage is
				// read again on the next line before any reply can arrive, so pressing install at
				// stage 0 still switches to the messages page.
				if (minecraft.gameMode != null) minecraft.gameMode.handleInventoryButtonClick(menu.containerId, menu.stage());
				if (menu.stage() == 0) show(Page.MESSAGES);
			}).bounds(leftPos + 14, topPos + 151, imageWidth - 28, 20).build());
			// This must run after all five buttons exist, because it dereferences each one. It
			// also overrides the bounds set above; for example, action moves from y 151 to 113 on
			// pages other than messages.
			updateButtons();
		}

		private Button icon(int x, int y, int size, String image, String tooltip, Runnable action) {
			// The translated key becomes only the button's message, used for narration;
			// renderWidget below draws just the sprite, so no text is shown. Supplier::get keeps
			// the default narration.
			return new Button(leftPos + x, topPos + y, size, size, Component.translatable("gui.malo_scp.phone." + tooltip), button -> action.run(), Supplier::get) {
				@Override
				protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
					// The sprite sheet holds the normal state on top and the hovered state below it
					graphics.blit(PhoneScreen.texture(image), getX(), getY(), 0.0F, isHoveredOrFocused() ? size : 0.0F, size, size, size, size * 2);
				}
			};
		}

		private void show(Page page) {
			this.page = page;
			// Clearing focus keeps the clicked icon from staying focused, which would otherwise
			// leave it drawing its hovered sprite after returning home.
			setFocused(null);
			updateButtons();
		}

		@Override
		protected void containerTick() {
			super.containerTick();
			// Re-run every tick because stage and waiting are read from the menu and can change
			// from the server while the screen stays open.
			updateButtons();
		}

		private void updateButtons() {
			int stage = menu.stage();
			boolean onMessages = page == Page.MESSAGES;
			boolean home = page == Page.HOME;
			credits.visible = home;
			messages.visible = home;
			app.visible = home;
			back.visible = page != Page.HOME;
			// Install shows only on the application page at stage 0. Acknowledge shows only on the
			// messages page for stages 1 to 4, so stages 0 and 5 leave that page without an action
			// button.
			action.visible = page == Page.APPLICATION && stage == 0 || onMessages && stage > 0 && stage < 5;
			// While the menu reports waiting, the button stays visible but cannot be pressed.
			action.active = action.visible && !menu.waiting();
			// On wide screens the message controls sit in a column right of the phone, otherwise below it
			boolean sidebar = onMessages && hasMessageSidebar();
			back.setWidth(sidebar ? ACTION_WIDTH : 20);
			back.setMessage(sidebar ? Component.translatable("gui.malo_scp.phone.back") : Component.literal("‹"));
			if (sidebar) {
				// The column starts one gap right of the phone's edge, and back stacks under
				// action only when action is visible, otherwise taking its slot.
				int x = messageLeft() + imageWidth + CONTROL_GAP;
				int y = messageTop() + CONTROL_GAP;
				action.setPosition(x, y);
				back.setPosition(x, action.visible ? y + CONTROL_HEIGHT + CONTROL_GAP : y);
			} else if (onMessages) {
				int y = messageTop() + imageHeight + CONTROL_GAP;
				back.setPosition(messageLeft(), y);
				action.setPosition(messageLeft() + CONTROL_HEIGHT + CONTROL_GAP, y);
			} else {
				back.setPosition(leftPos + 11, topPos + 177);
				action.setPosition(leftPos + 14, topPos + 113);
			}
			// Stage 0 always labels the button install, even on the messages page, because the
			// stage check comes before the waiting check.
			String label = stage == 0 ? "gui.malo_scp.phone.install" : menu.waiting() ? "gui.malo_scp.phone.waiting" : "gui.malo_scp.messages.button_acknowledge";
			action.setMessage(Component.translatable(label));
		}

		private boolean hasMessageSidebar() {
			// True when the screen is at least 220 wide: the 120-wide phone, the 92-wide column
			// and two 4-pixel gaps.
			return width >= imageWidth + ACTION_WIDTH + CONTROL_GAP * 2;
		}

		private int messageLeft() {
			// The phone shifts left just enough for the column to fit. At width 300, leftPos is 90
			// and 300 - 220 is 80, so the phone starts at 80 and the column spans 204 to 296.
			return hasMessageSidebar() ? Math.min(leftPos, width - imageWidth - ACTION_WIDTH - CONTROL_GAP * 2) : leftPos;
		}

		private int messageTop() {
			// Without the sidebar, the phone and the row of controls below it are centred
			// together: 205 + 20 + 4 = 229. At height 249 the top is 10 and the controls sit at y
			// 219; short screens clamp the top to 0.
			return hasMessageSidebar() ? topPos : Math.max(0, (height - imageHeight - CONTROL_HEIGHT - CONTROL_GAP) / 2);
		}

		@Override
		protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
			int stage = menu.stage();
			ResourceLocation image = switch (page) {
				case HOME -> texture(stage == 0 ? "nowphonescreen" : "smallphone");
				case APPLICATION -> texture(stage == 0 ? "phonedownloadpage" : "phoneoff");
				case MESSAGES -> MESSAGES[stage];
				case CREDITS -> texture("phoneoff");
			};
			// The download page art is 117 wide, so it is drawn 3 pixels narrower instead of being
			// stretched to 120.
			int textureWidth = page == Page.APPLICATION && stage == 0 ? 117 : 120;
			// Only message pages use the shifted origin, so their art lines up with the relocated
			// controls.
			graphics.blit(image, page == Page.MESSAGES ? messageLeft() : leftPos, page == Page.MESSAGES ? messageTop() : topPos, 0.0F, 0.0F, textureWidth, imageHeight, textureWidth, imageHeight);
		}

		@Override
		protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
			// Coordinates here are relative to the phone's corner. x 60 centres the text in the
			// 120-wide phone, and the 40-pixel logo at x 40 is centred the same way.
			if (page == Page.CREDITS) {
				graphics.drawCenteredString(font, Component.literal("SCP-1471"), 60, 58, 0xFFF2ECFF);
				graphics.drawCenteredString(font, Component.literal("Ashvale"), 60, 77, 0xFFF2ECFF);
				graphics.drawCenteredString(font, Component.literal("Brindle42"), 60, 96, 0xFFF2ECFF);
			} else if (page == Page.APPLICATION && menu.stage() > 0) graphics.blit(texture("logo"), 40, 75, 0.0F, 0.0F, 40, 40, 40, 40);
		}
	}
}

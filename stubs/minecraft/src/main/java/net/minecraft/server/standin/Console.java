// Part of the stand-in host (not the game): starts the part's mod on the stand-in game and reads console lines,
// each a player's action or a look at the game; everything the game shows is printed as it happens.
package net.minecraft.server.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public final class Console {
	private static boolean modLoaded;
	private final Minecraft client = Minecraft.getInstance();
	private MinecraftServer server;

	private Console() {
	}

	/** Boots the game, loads the mod with the loader found on the class path (once a run), and starts a new game. */
	public static synchronized Console start() {
		Bootstrap.bootStrap();
		if (!modLoaded) {
			ServiceLoader.load(ModLoader.class).findFirst().orElseThrow(() -> new IllegalStateException("No mod loader on the class path")).load();
			modLoaded = true;
		}
		Console console = new Console();
		console.startServer(new CompoundTag());
		return console;
	}

	public static void main(String[] args) throws IOException {
		Console console = start();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;) {
			if (line.isBlank() || line.strip().startsWith("#"))
				continue;
			Output.print("> " + line.strip());
			try {
				console.execute(line);
			} catch (RuntimeException e) {
				Output.print("error: " + e);
				e.printStackTrace();
			}
		}
	}

	/** Starts a fresh server from a saved game, after the running one stops. */
	public void startServer(CompoundTag save) {
		if (server != null)
			server.stop();
		server = new MinecraftServer(save);
		client.connect(server.getPlayer());
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerPlayer player() {
		return server.getPlayer();
	}

	/** Runs console lines and returns what they printed. */
	public String run(String... lines) {
		return Output.capture(() -> {
			for (String line : lines)
				execute(line);
		});
	}

	public Entity entity(int number) {
		for (ServerLevel level : server.getAllLevels()) {
			Entity entity = level.getEntity(number);
			if (entity != null)
				return entity;
		}
		throw new IllegalArgumentException("No entity #" + number);
	}

	public void execute(String line) {
		String[] words = line.strip().split("\\s+");
		String rest = line.replaceFirst("^\\s*\\S+\\s", "");
		ServerPlayer player = player();
		ServerLevel level = player.serverLevel();
		switch (words[0]) {
			case "tick" -> {
				for (int i = 0; i < (words.length > 1 ? Integer.parseInt(words[1]) : 1); i++) {
					server.tick();
					client.tick();
				}
			}
			case "spawn" -> spawn(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), level);
			// Puts the stack straight into the main hand and replaces what was held, unlike the
			// game's give command, which adds to the inventory and drops what does not fit.
			case "give" -> {
				Item item = BuiltInRegistries.ITEM.get(new ResourceLocation(words[1]));
				if (item == null)
					throw new IllegalArgumentException("No item " + words[1]);
				player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
				Output.print("main hand: " + player.getMainHandItem());
			}
			case "use" -> use(player, words);
			case "interact" -> {
				Entity target = entity(Integer.parseInt(words[1]));
				InteractionResult result = player.interactOn(target, InteractionHand.MAIN_HAND);
				Output.print("interact " + target + ": " + result.name().toLowerCase() + ", main hand: " + player.getMainHandItem());
			}
			case "attack" -> player.attack(entity(Integer.parseInt(words[1])));
			case "drop" -> player.drop(player.getMainHandItem().split(1), false, true);
			case "say" -> {
				String message = LoaderHooks.get().onChat(player, rest);
				if (message != null)
					Output.print("<" + player.getName().getString() + "> " + message);
			}
			case "tp" -> {
				player.teleportTo(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				Output.print("teleported " + Output.describe(player));
			}
			case "hurt" -> {
				ResourceKey<DamageType> type = ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(words[2]));
				Entity attacker = words.length > 3 ? entity(Integer.parseInt(words[3])) : null;
				player.hurt(new DamageSource(type, attacker, attacker), Float.parseFloat(words[1]));
			}
			case "health" -> ((LivingEntity) (words.length > 2 ? entity(Integer.parseInt(words[2])) : player)).setHealth(Float.parseFloat(words[1]));
			case "food" -> player.getFoodData().setFoodLevel(Integer.parseInt(words[1]));
			case "fly" -> {
				player.getAbilities().mayfly = player.getAbilities().flying = words[1].equals("on");
				Output.print("flying " + player.getAbilities().flying);
			}
			case "time" -> server.getAllLevels().forEach(each -> each.setDayTime(Long.parseLong(words[1])));
			case "difficulty" -> server.setDifficulty(Difficulty.valueOf(words[1].toUpperCase()));
			case "setblock" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				level.setBlock(pos, parseBlockState(words[4]), 3);
				Output.print("block at " + pos + ": " + level.getBlockState(pos));
			}
			case "dim" -> {
				ServerLevel destination = server.getLevel(MinecraftServer.dimension(words[1]));
				if (destination == null)
					throw new IllegalArgumentException("No dimension " + words[1]);
				player.changeDimension(destination, player.position());
			}
			// Respawns at once after the killing damage, where the game leaves a killed player on
			// the death screen until they choose to respawn.
			case "kill" -> {
				player.hurt(level.damageSources().source(net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL, null), Float.MAX_VALUE);
				client.connect(server.respawn());
				Output.print("respawned " + Output.describe(player()));
			}
			case "button" -> {
				Screen screen = requireScreen();
				GuiEventListener widget = screen.children().get(Integer.parseInt(words[1]));
				Output.print("button " + words[1] + (screen.clickChild(widget) ? " clicked" : " not clickable"));
			}
			case "screen" -> printScreen(requireScreen());
			case "render" -> render(entity(Integer.parseInt(words[1])));
			case "list" -> {
				for (ServerLevel each : server.getAllLevels())
					each.getAllEntities().forEach(entity -> Output.print(describeFully(entity)));
			}
			case "inv" -> {
				List<ItemStack> items = player.getInventory().items;
				for (int slot = 0; slot < items.size(); slot++)
					if (!items.get(slot).isEmpty() || slot == player.getInventory().selected)
						Output.print("slot " + slot + ": " + items.get(slot) + (slot == player.getInventory().selected ? " (main hand)" : ""));
				Output.print("offhand: " + player.getOffhandItem());
			}
			case "save" -> {
				server.save();
				Output.print("saved");
			}
			case "reload" -> {
				CompoundTag save = server.save().copy();
				Output.print("saved; starting again from the save");
				startServer(save);
			}
			default -> throw new IllegalArgumentException("Unknown command " + words[0]);
		}
	}

	private void spawn(String id, double x, double y, double z, ServerLevel level) {
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(new ResourceLocation(id));
		if (type == null || !type.canSummon())
			throw new IllegalArgumentException("Cannot spawn " + id);
		Entity entity = type.create(level);
		entity.moveTo(x, y, z);
		if (entity instanceof Mob mob)
			mob.finalizeSpawn(level, level.getCurrentDifficultyAt(entity.blockPosition()), MobSpawnType.COMMAND, null, null);
		Output.print(level.addFreshEntity(entity) ? "spawned " + entity : "spawn of " + entity + " refused");
	}

	private void use(ServerPlayer player, String[] words) {
		ItemStack held = player.getMainHandItem();
		Item item = held.getItem();
		if (words.length > 3) {
			BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
			// The clicked face is always UP here, where the game passes whichever face the
			// player's look ray hits.
			InteractionResult result = item.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, pos, Direction.UP));
			Output.print("use " + item + " on " + pos + ": " + result.name().toLowerCase());
		} else {
			var result = item.use(player.level(), player, InteractionHand.MAIN_HAND);
			if (result.getObject() != held)
				player.setItemInHand(InteractionHand.MAIN_HAND, result.getObject());
			Output.print("use " + item + ": " + result.getResult().name().toLowerCase());
		}
	}

	private Screen requireScreen() {
		if (client.screen == null)
			throw new IllegalStateException("No screen is open");
		return client.screen;
	}

	private static void printScreen(Screen screen) {
		Output.print("screen " + screen.getClass().getSimpleName() + " " + screen.width + "x" + screen.height + ": " + screen.getTitle().getString());
		List<? extends GuiEventListener> children = screen.children();
		for (int i = 0; i < children.size(); i++)
			if (children.get(i) instanceof AbstractWidget widget)
				Output.print("  widget " + i + ": \"" + widget.getMessage().getString() + "\" at " + widget.getX() + "," + widget.getY() + " size " + widget.getWidth() + "x"
						+ widget.getHeight() + (widget.visible ? " visible" : " hidden") + (widget.active ? " active" : " inactive") + (widget.isFocused() ? " focused" : ""));
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, -1, -1, 0);
		graphics.drawn().forEach(drawn -> Output.print("  drew " + drawn));
	}

	private void render(Entity entity) {
		EntityRenderer<Entity> renderer = client.getRenderer(entity);
		if (renderer == null) {
			Output.print("no renderer for " + entity);
			return;
		}
		Map<RenderType, double[]> draws = new LinkedHashMap<>();
		renderer.render(entity, entity.getYRot(), 1.0F, new PoseStack(), (RenderType type) -> {
			double[] draw = draws.computeIfAbsent(type, pass -> new double[2]);
			return new VertexConsumer() {
				@Override
				public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
					draw[0]++;
					draw[1] = pose.scaleX();
					return this;
				}
			};
		}, 0xF000F0);
		Output.print("renderer " + renderer.getClass().getSimpleName() + " for " + entity + ": texture " + texture(renderer.getTextureLocation(entity)));
		draws.forEach((type, draw) -> Output.print("  drew " + texture(type.texture()) + " as " + type.name() + ", " + (int) draw[0] / 8 + " boxes, scale " + (float) draw[1]));
	}

	private static String texture(ResourceLocation texture) {
		return texture + (Resources.exists("assets/" + texture.getNamespace() + "/" + texture.getPath()) ? "" : " (MISSING)");
	}

	private static String describeFully(Entity entity) {
		StringBuilder text = new StringBuilder(Output.describe(entity));
		if (entity instanceof LivingEntity living) {
			text.append(" health ").append(living.getHealth()).append('/').append(living.getMaxHealth());
			living.getAttributes().instances().forEach((attribute, instance) -> {
				if (!"minecraft".equals(BuiltInRegistries.ATTRIBUTE.getKey(attribute).getNamespace()))
					text.append(' ').append(attribute).append('=').append(instance.getValue());
			});
			if (living.isSleeping())
				text.append(" sleeping");
		}
		if (entity instanceof TamableAnimal tamable && tamable.isTame())
			text.append(" tame owner ").append(tamable.getOwner() instanceof Player owner ? owner.getName().getString() : tamable.getOwnerUUID());
		if (entity instanceof TamableAnimal tamable && (tamable.isOrderedToSit() || tamable.isInSittingPose()))
			text.append(" sitting");
		if (entity instanceof Mob mob && mob.getTarget() != null)
			text.append(" target ").append(mob.getTarget());
		if (entity instanceof Mob mob && mob.isNoAi())
			text.append(" no-ai");
		if (entity.isInvisible())
			text.append(" invisible");
		if (entity.isNoGravity())
			text.append(" no-gravity");
		if (entity.isPassenger())
			text.append(" riding ").append(entity.getVehicle());
		if (entity instanceof Mob mob && mob.isLeashed())
			text.append(" leashed");
		return text.toString();
	}

	/** Reads a block state as the setblock command writes it: "minecraft:red_bed[part=head,occupied=false]". */
	public static BlockState parseBlockState(String text) {
		String id = text.contains("[") ? text.substring(0, text.indexOf('[')) : text;
		Block block = BuiltInRegistries.BLOCK.get(new ResourceLocation(id));
		if (block == null)
			throw new IllegalArgumentException("No block " + id);
		BlockState state = block.defaultBlockState();
		if (text.contains("[")) {
			for (String pair : text.substring(text.indexOf('[') + 1, text.length() - 1).split(",")) {
				String[] parts = pair.split("=");
				state = with(state, block, parts[0].strip(), parts[1].strip());
			}
		}
		return state;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState with(BlockState state, Block block, String name, String value) {
		for (Property property : block.getProperties())
			if (property.getName().equals(name))
				return state.setValue(property, (Comparable) property.getValue(value).orElseThrow());
		throw new IllegalArgumentException("No property " + name + " on " + block);
	}
}

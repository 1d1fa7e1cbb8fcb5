/*
 * Checks what the mod registers once the loader starts it. All four entity types share one set of
 * attribute values and each has a spawn egg, and the phone, the sound, the menu, both creative
 * tabs and the shadow golem are present. A second test uses the malo spawn egg on a block and
 * reads the list output.
 */
package net.mcreator.maloscp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.standin.Console;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

/** Jobs 1 and 2: what part 002 registers when the loader starts it, and its spawn egg. */
class RegistrationTest {
	private final Console console = Console.start();

	private static ResourceLocation id(String path) {
		// Every id in these checks is in the malo_scp namespace.
		return ResourceLocation.fromNamespaceAndPath("malo_scp", path);
	}

	@Test
	void registersEntitiesItemsSoundTabsAndMenu() {
		// The same five attribute values, plus a sit value of 0.0, must hold for all four types.
		for (String type : List.of("malo", "invisable", "morevissible", "justlookingmalo")) {
			String spawned = console.run("spawn malo_scp:" + type + " 0 64 4");
			LivingEntity entity = (LivingEntity) console.entity(Integer.parseInt(spawned.replaceAll("(?s).*spawned #(\\d+).*", "$1")));
			assertEquals(120.0, entity.getAttributeValue(Attributes.MAX_HEALTH));
			assertEquals(20.0, entity.getAttributeValue(Attributes.ARMOR));
			assertEquals(0.38, entity.getAttributeValue(Attributes.MOVEMENT_SPEED));
			assertEquals(10.0, entity.getAttributeValue(Attributes.ATTACK_DAMAGE));
			assertEquals(64.0, entity.getAttributeValue(Attributes.FOLLOW_RANGE));
			assertEquals(0.0, entity.getAttributeValue(BuiltInRegistries.ATTRIBUTE.get(id("sit"))));
			assertInstanceOf(SpawnEggItem.class, BuiltInRegistries.ITEM.get(id(type + "_spawn_egg")));
		}
		assertEquals(1, new ItemStack(BuiltInRegistries.ITEM.get(id("phone"))).getMaxStackSize());
		assertNotNull(BuiltInRegistries.SOUND_EVENT.get(id("pleasefix")));
		assertNotNull(BuiltInRegistries.MENU.get(id("phonescreen")));
		// The mod's own tab shows the malo egg and the phone. The default spawn_eggs tab shows
		// only the malo egg, not the other three.
		assertEquals(List.of("1 malo_scp:malo_spawn_egg", "1 malo_scp:phone"), contents(id("malomod")));
		assertEquals(List.of("1 malo_scp:malo_spawn_egg"), contents(ResourceLocation.withDefaultNamespace("spawn_eggs")));
		// shadow_golem is created directly rather than spawned, and reports 40 max health.
		LivingEntity golem = (LivingEntity) BuiltInRegistries.ENTITY_TYPE.get(id("shadow_golem")).create(console.player().level());
		assertEquals(40.0F, golem.getMaxHealth());
	}

	private static List<String> contents(ResourceLocation tab) {
		CreativeModeTab found = BuiltInRegistries.CREATIVE_MODE_TAB.get(tab);
		// Each display item becomes its ItemStack.toString text, count then id, for example "1
		// malo_scp:phone".
		return found.getDisplayItems().stream().map(ItemStack::toString).toList();
	}

	@Test
	void spawnEggUsedOnTheGroundSpawnsAnUntamedMalo() {
		// An egg used on block 2 63 2 spawns the malo at the block's top centre, 2.50 64.00 2.50,
		// untamed and with sit 0.0. The egg is consumed, leaving the hand empty.
		String output = console.run("give malo_scp:malo_spawn_egg", "use 2 63 2", "list");
		assertTrue(output.contains("malo_scp:malo at 2.50 64.00 2.50 in minecraft:overworld health 120.0/120.0 malo_scp:sit=0.0\n"), output);
		assertTrue(output.contains("use malo_scp:malo_spawn_egg on 2 63 2: consume"), output);
		assertEquals(ItemStack.EMPTY.toString(), console.player().getMainHandItem().toString());
	}
}

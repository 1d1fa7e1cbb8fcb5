/*
 * Repeats the registration checks under the Forge loader. It covers the four types' six attribute
 * values, their spawn eggs, a phone that stacks to 1, the sound, the menu type, both creative
 * tabs, and an egg use that spawns an untamed malo.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

/** Job 20: what part 003 registers when the Forge loader starts it. */
class RegistrationTest {
	private final Console console = Console.start();

	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("malo_scp", path);
	}

	@Test
	void forgeRegistersTheSameEntriesAsPart002() {
		for (String type : List.of("malo", "invisable", "morevissible", "justlookingmalo")) {
			String spawned = console.run("spawn malo_scp:" + type + " 0 64 4");
			LivingEntity entity = (LivingEntity) console.entity(Integer.parseInt(spawned.replaceAll("(?s).*spawned #(\\d+).*", "$1")));
			// All six values are compared as one list: max health, armour, speed, attack, follow
			// range and sit, in that order. A mismatch therefore shows the whole set at once.
			assertEquals(List.of(120.0, 20.0, 0.38, 10.0, 64.0, 0.0), List.of(entity.getAttributeValue(Attributes.MAX_HEALTH), entity.getAttributeValue(Attributes.ARMOR),
					entity.getAttributeValue(Attributes.MOVEMENT_SPEED), entity.getAttributeValue(Attributes.ATTACK_DAMAGE), entity.getAttributeValue(Attributes.FOLLOW_RANGE),
					entity.getAttributeValue(BuiltInRegistries.ATTRIBUTE.get(id("sit")))));
			assertInstanceOf(SpawnEggItem.class, BuiltInRegistries.ITEM.get(id(type + "_spawn_egg")));
		}
		assertEquals(1, new ItemStack(BuiltInRegistries.ITEM.get(id("phone"))).getMaxStackSize());
		assertNotNull(BuiltInRegistries.SOUND_EVENT.get(id("pleasefix")));
		// The menu type, given id 1 and the player's inventory, must create the phone's Menu
		// class.
		assertInstanceOf(MaloPhone.Menu.class, BuiltInRegistries.MENU.get(id("phonescreen")).create(1, console.player().getInventory()));
		assertEquals(List.of("1 malo_scp:malo_spawn_egg", "1 malo_scp:phone"), BuiltInRegistries.CREATIVE_MODE_TAB.get(id("malomod")).getDisplayItems().stream().map(ItemStack::toString).toList());
		assertEquals(List.of("1 malo_scp:malo_spawn_egg"),
				BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.withDefaultNamespace("spawn_eggs")).getDisplayItems().stream().map(ItemStack::toString).toList());
		String egg = console.run("give malo_scp:malo_spawn_egg", "use 2 63 2", "list");
		// The egg used on block 2 63 2 puts the malo at the top centre, at full health and not
		// seated.
		assertTrue(egg.contains("malo_scp:malo at 2.50 64.00 2.50 in minecraft:overworld health 120.0/120.0 malo_scp:sit=0.0\n"), egg);
	}
}

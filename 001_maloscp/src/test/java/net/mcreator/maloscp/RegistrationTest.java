/*
 * Checks what the mod registers: each type's seven attribute values in a fixed order, the
 * pleasefix sound, and that the spawn egg puts a full-health malo on a block.
 */
package net.mcreator.maloscp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.standin.Console;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Job 21: what part 001 registers when the Forge loader starts it (in SRG names, as 1.20.1 runs). */
class RegistrationTest {
	private final Console console = Console.start();

	private List<Double> attributes(String type) {
		String spawned = console.run("spawn malo_scp:" + type + " 0 64 4");
		// Takes the number printed after "spawned #", as EntitiesTest does; a missing number makes
		// parseInt throw.
		LivingEntity entity = (LivingEntity) console.entity(Integer.parseInt(spawned.replaceAll("(?s).*spawned #(\\d+).*", "$1")));
		// Six vanilla attributes come first, then malo_scp:sit fetched from the built-in registry
		// by its id.
		return List.of(entity.getAttributeValue(Attributes.f_22276_), entity.getAttributeValue(Attributes.f_22284_), entity.getAttributeValue(Attributes.f_22281_),
				entity.getAttributeValue(Attributes.f_22279_), entity.getAttributeValue(Attributes.f_22277_), entity.getAttributeValue(Attributes.f_22278_),
				entity.getAttributeValue(BuiltInRegistries.ATTRIBUTE.get(new ResourceLocation("malo_scp", "sit"))));
	}

	@Test
	void registersTheThreeTypesWithTheirAttributesTheEggAndTheSound() {
		// Only malo has non-zero second, third and sixth values.
		assertEquals(List.of(120.0, 20.0, 10.0, 0.38, 64.0, 0.1, 0.0), attributes("malo"));
		assertEquals(List.of(120.0, 0.0, 0.0, 0.38, 64.0, 0.0, 0.0), attributes("invisable"));
		assertEquals(List.of(120.0, 0.0, 0.0, 0.38, 64.0, 0.0, 0.0), attributes("morevissible"));
		assertNotNull(BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("malo_scp", "pleasefix")));
		String egg = console.run("give malo_scp:malo_spawn_egg", "use 2 63 2", "list");
		// The expected text ends in a newline, so it must match a whole list line with sit at 0.0.
		assertTrue(egg.contains("malo_scp:malo at 2.50 64.00 2.50 in minecraft:overworld health 120.0/120.0 malo_scp:sit=0.0\n"), egg);
	}
}

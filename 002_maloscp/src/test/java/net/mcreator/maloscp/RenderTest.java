/*
 * Renders each of the four malo types and the shadow golem with the console's render command and
 * checks the textures and layers named in its output. The helper spawns at 2 64 2 and passes the
 * parsed entity number to render.
 */
package net.mcreator.maloscp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.maloscp.client.model.Modelmalo;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.server.standin.Console;
import net.minecraft.world.entity.Entity;

/** Job 19: the renderers of the four types and of the shadow golem. */
class RenderTest {
	private final Console console = Console.start();

	private String render(String type) {
		String spawned = console.run("spawn " + type + " 2 64 2");
		return console.run("render " + spawned.replaceAll("(?s).*spawned #(\\d+).*", "$1"));
	}

	@Test
	void eachTypeDrawsItsTextureAndLayer() {
		String path = "malo_scp:textures/entities/";
		String malo = render("malo_scp:malo"), invisable = render("malo_scp:invisable");
		String morevissible = render("malo_scp:morevissible"), watcher = render("malo_scp:justlookingmalo");
		// malo draws its base texture and a malom layer, six boxes each at scale 1.2, and
		// morevissible shares both textures. invisable only sets its texture and draws nothing
		// after it, while justlookingmalo adds a glowyeyes layer drawn as eyes.
		assertTrue(malo.contains("texture " + path + "malohairless.png\n  drew " + path + "malohairless.png as entity_cutout_no_cull, 6 boxes, scale 1.2\n  drew " + path + "malom.png as entity_cutout_no_cull, 6 boxes, scale 1.2\n"), malo);
		assertTrue(morevissible.contains("texture " + path + "malohairless.png\n") && morevissible.contains("drew " + path + "malom.png"), morevissible);
		assertTrue(invisable.endsWith("texture " + path + "invisable.png\n"), invisable);
		assertTrue(watcher.contains("texture " + path + "invisable.png\n  drew " + path + "invisable.png") && watcher.contains("drew " + path + "glowyeyes.png as eyes, 6 boxes, scale 1.2"), watcher);
		assertTrue(EntityModelSet.ADDED.containsKey(Modelmalo.LAYER_LOCATION));
		// The golem is added through addFreshEntity rather than the spawn command. The check is on
		// the renderer's class name and texture.
		Entity golem = MaloShadowGolem.type.create(console.player().level());
		golem.moveTo(4, 64, 4);
		console.player().level().addFreshEntity(golem);
		String rendered = console.run("render " + golem.getId());
		assertTrue(rendered.contains("renderer MaloShadowGolemRenderer for #" + golem.getId() + " malo_scp:shadow_golem: texture malo_scp:textures/entity/shadow_golem.png\n"), rendered);
	}
}

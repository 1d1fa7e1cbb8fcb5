// Stand-in for Minecraft (not the game): an advancement: its criteria, all of which award it.
package net.minecraft.advancements;

import java.util.Set;

public record Advancement(Set<String> criteria) {
}

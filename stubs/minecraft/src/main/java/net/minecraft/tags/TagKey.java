// Stand-in for Minecraft (not the game): the key of a tag, a named set of registry entries.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The stand-in keeps each tag's members with its key, as the game reads them from data packs. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location, Set<ResourceKey<T>> members) {
}

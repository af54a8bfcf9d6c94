// Stand-in for Minecraft's net.minecraft.advancements.AdvancementHolder: a loaded advancement with its criteria.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record AdvancementHolder(ResourceLocation id, Set<String> criteria) {
}

// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageType, with the tags that hold it.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;

public record DamageType(String msgId, Set<TagKey<DamageType>> tags) {
}

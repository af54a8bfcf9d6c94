// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSources {
	public DamageSource source(ResourceKey<DamageType> key, Entity entity) {
		// An unregistered key gives a null type here; Minecraft throws.
		return new DamageSource(DamageTypes.TYPES.get(key), entity);
	}
}

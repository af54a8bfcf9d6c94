// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the vanilla sounds that the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these five sounds exist here, out of Minecraft's many.
 */
public class SoundEvents {
	public static final SoundEvent ANVIL_LAND = register("block.anvil.land");
	public static final SoundEvent BELL_RESONATE = register("block.bell.resonate");
	public static final SoundEvent ENDER_DRAGON_DEATH = register("entity.ender_dragon.death");
	public static final SoundEvent TOTEM_USE = register("item.totem.use");
	public static final SoundEvent TRIDENT_HIT = register("item.trident.hit");

	private static SoundEvent register(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id));
	}
}

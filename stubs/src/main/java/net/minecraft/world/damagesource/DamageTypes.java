// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageTypes: vanilla types, their msgIds and tags.
package net.minecraft.world.damagesource;

import static net.minecraft.tags.DamageTypeTags.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Only these thirteen types exist, each with tags fixed at registration; Minecraft reads tag
 * contents from data packs, which may add or remove types.
 */
public class DamageTypes {
	static final Map<ResourceKey<DamageType>, DamageType> TYPES = new HashMap<>();
	public static final ResourceKey<DamageType> IN_FIRE = register("in_fire", "inFire", IS_FIRE);
	public static final ResourceKey<DamageType> FREEZE = register("freeze", "freeze", IS_FREEZING, BYPASSES_ARMOR);
	public static final ResourceKey<DamageType> DROWN = register("drown", "drown", IS_DROWNING, BYPASSES_ARMOR);
	public static final ResourceKey<DamageType> FALL = register("fall", "fall", IS_FALL, BYPASSES_ARMOR);
	public static final ResourceKey<DamageType> EXPLOSION = register("explosion", "explosion", IS_EXPLOSION);
	public static final ResourceKey<DamageType> MAGIC = register("magic", "magic", BYPASSES_ARMOR);
	public static final ResourceKey<DamageType> STARVE = register("starve", "starve", BYPASSES_ARMOR);
	public static final ResourceKey<DamageType> GENERIC = register("generic", "generic", BYPASSES_ARMOR);
	public static final ResourceKey<DamageType> GENERIC_KILL = register("generic_kill", "genericKill", BYPASSES_ARMOR);
	public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = register("fell_out_of_world", "outOfWorld", BYPASSES_ARMOR);
	public static final ResourceKey<DamageType> OUTSIDE_BORDER = register("outside_border", "outsideBorder", BYPASSES_ARMOR);
	public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack", "mob");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack", "player");

	@SafeVarargs
	private static ResourceKey<DamageType> register(String name, String msgId, TagKey<DamageType>... tags) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
		TYPES.put(key, new DamageType(msgId, Set.of(tags)));
		return key;
	}
}

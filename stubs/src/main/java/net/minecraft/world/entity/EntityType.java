// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: the types used here, with their English names.
package net.minecraft.world.entity;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;

/**
 * Only three types; each puts its English name into the loaded lang when created.
 */
public class EntityType {
	public static final EntityType PLAYER = new EntityType("player", "Player");
	public static final EntityType ZOMBIE = new EntityType("zombie", "Zombie");
	public static final EntityType ENDERMAN = new EntityType("enderman", "Enderman");

	private final ResourceLocation id;

	private EntityType(String name, String englishName) {
		this.id = ResourceLocation.withDefaultNamespace(name);
		Language.ENTRIES.put(getDescriptionId(), englishName);
	}

	public static ResourceLocation getKey(EntityType type) {
		return type.id;
	}

	public String getDescriptionId() {
		return "entity." + id.namespace() + "." + id.path();
	}
}

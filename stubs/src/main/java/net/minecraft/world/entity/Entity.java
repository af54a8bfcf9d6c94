// Stand-in for Minecraft's net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder {
	private final EntityType type;
	private final Level level;
	protected UUID uuid = UUID.randomUUID();
	private final Set<String> tags = new HashSet<>();
	/**
	 * Never set, so always zero.
	 */
	private double x, y, z;
	public int tickCount;

	protected Entity(EntityType type, Level level) {
		this.type = type;
		this.level = level;
	}

	public abstract boolean hurt(DamageSource source, float amount);

	public void tick() {
		tickCount++;
	}

	public EntityType getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public Set<String> getTags() {
		return tags;
	}

	/**
	 * No limit here; Minecraft refuses a new tag once an entity has 1024.
	 */
	public boolean addTag(String tag) {
		return tags.add(tag);
	}

	public boolean removeTag(String tag) {
		return tags.remove(tag);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}

// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final DamageType type;
	private final Entity entity;

	public DamageSource(DamageType type, Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public String getMsgId() {
		return type.msgId();
	}

	public boolean is(TagKey<DamageType> tag) {
		return type.tags().contains(tag);
	}
}

// Stand-in for Minecraft's net.minecraft.world.entity.Mob: a target that the change-target event may refuse.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
	/**
	 * Only stored; nothing here attacks or follows the target.
	 */
	private LivingEntity target;

	protected Mob(EntityType type, Level level, float maxHealth) {
		super(type, level, maxHealth);
	}

	public void setTarget(LivingEntity target) {
		LivingChangeTargetEvent event = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target));
		if (!event.isCanceled())
			this.target = event.getNewAboutToBeSetTarget();
	}

	public LivingEntity getTarget() {
		return target;
	}
}

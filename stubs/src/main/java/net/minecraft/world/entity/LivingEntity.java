// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health, hurt and death events, effects and ticking.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

import top.theillusivec4.curios.api.CuriosApi;

public abstract class LivingEntity extends Entity {
	private final float maxHealth;
	private float health;
	public int hurtTime;
	public int deathTime;
	private LivingEntity lastHurtByMob;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();

	protected LivingEntity(EntityType type, Level level, float maxHealth) {
		super(type, level);
		this.maxHealth = maxHealth;
		this.health = maxHealth;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount)).isCanceled())
			return false;
		// No armor, absorption or invulnerability ticks, and a dead entity is hurt again;
		// Minecraft checks these.
		setHealth(health - amount);
		hurtTime = 10;
		if (source.getEntity() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		if (health <= 0)
			die(source);
		return true;
	}

	/** Posts the death event; when it is cancelled the entity lives on with what the handlers left. */
	public void die(DamageSource source) {
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}

	@Override
	public void tick() {
		super.tick();
		if (hurtTime > 0)
			hurtTime--;
		activeEffects.values().removeIf(effect -> !effect.tick());
		// deathTime only counts up here; Minecraft removes the entity after 20 death ticks.
		if (health <= 0)
			deathTime++;
		CuriosApi.getCuriosHelper().tickCurios(this);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, maxHealth));
	}

	public float getMaxHealth() {
		return maxHealth;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public boolean addEffect(MobEffectInstance effect) {
		MobEffectEvent.Applicable event = NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, effect));
		if (event.getResult() == MobEffectEvent.Applicable.Result.DO_NOT_APPLY)
			return false;
		// Replaces an instance of the same effect; Minecraft merges the two, keeping the longer or
		// stronger.
		activeEffects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return activeEffects.remove(effect) != null;
	}

	public boolean removeAllEffects() {
		boolean any = !activeEffects.isEmpty();
		activeEffects.clear();
		return any;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return new ArrayList<>(activeEffects.values());
	}
}

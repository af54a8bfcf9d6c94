/*
 * Covers what wearing the wheel does besides taking damage: the equip sound and advancement, the
 * curio traits, adaptation to harmful effects over time, replaced attacks on adapted mobs, and
 * optional neutrality of those mobs. Effect adaptation runs on checks every 20 ticks, so tests
 * tick to just before a check and then onto it to pin the timing.
 */
package net.mcreator.mahoragarebuild;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.mahoragarebuild.init.MahoragarebuildModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

class WheelTest extends GameTest {
	/**
	 * Effect keys are effect: followed by the effect id, and completion lines show this key as it
	 * is.
	 */
	static final String POISON = "effect:minecraft:poison";

	@Test
	void wearingTheWheel() {
		// Equipping in setup plays only this sound.
		assertEquals(List.of(SoundEvents.ENDER_DRAGON_DEATH), level.sounds);
		tick(19);
		// The advancement comes at the first 20-tick check, not at equip time.
		assertFalse(done("mahoragarebuild:equip_wheel"));
		tick(1);
		assertTrue(done("mahoragarebuild:equip_wheel"));
		ICurio curio = new ItemStack(MahoragarebuildModItems.MAHORAGA_WHEEL.get()).getCapability(CuriosCapability.ITEM);
		SlotContext slot = new SlotContext("head", player, 0);
		assertTrue(curio.isEnderMask(slot, new EnderMan(level)));
		assertTrue(curio.makesPiglinsNeutral(slot));
		assertTrue(curio.canWalkOnPowderedSnow(slot));
	}

	@Test
	void harmfulEffectsAreAdaptedTo() {
		// 10 seconds sets the goal at 200: each 20-tick check adds 20, so the 9 checks by tick 199
		// give 180, and the 10th, at tick 200, completes.
		MahoragaConfig.COMMON.adaptationEffectTime.set(10);
		player.addEffect(new MobEffectInstance(MobEffects.POISON, 1000, 0, false, true, true));
		player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 1000, 0, false, true, true));
		tick(199);
		assertEquals(180.0, data.getProgress(POISON));
		assertTrue(player.hasEffect(MobEffects.POISON));
		tick(1);
		assertTrue(data.hasImmunity(POISON));
		// Completion removes the active poison at once.
		assertFalse(player.hasEffect(MobEffects.POISON));
		assertEquals("Adaptation completed: " + POISON, last(player.messages).getString());
		assertEquals(SoundEvents.BELL_RESONATE, last(level.sounds));
		// An immune effect is refused; a beneficial one is never counted or removed.
		assertFalse(player.addEffect(new MobEffectInstance(MobEffects.POISON, 1000, 0, false, true, true)));
		assertTrue(player.hasEffect(MobEffects.REGENERATION));
		assertEquals(0.0, data.getProgress("effect:minecraft:regeneration"));
	}

	@Test
	void immuneEffectIsRemovedAtTheNextCheck() {
		player.addEffect(new MobEffectInstance(MobEffects.POISON, 1000, 0, false, true, true));
		data.addImmunity(POISON);
		tick(19);
		// Adding immunity leaves an effect the player already has; the next 20-tick check removes
		// it.
		assertTrue(player.hasEffect(MobEffects.POISON));
		tick(1);
		assertFalse(player.hasEffect(MobEffects.POISON));
	}

	@Test
	void attackOnAnAdaptedMobIsReplaced() {
		MahoragaConfig.COMMON.damageAdaptation.set(true);
		data.addImmunity("entity.minecraft.zombie");
		Zombie zombie = new Zombie(level);
		player.attack(zombie);
		// The replaced attack deals 10 to a zombie that starts at 20.
		assertEquals(10.0f, zombie.getHealth());
		assertEquals(SoundEvents.TRIDENT_HIT, last(level.sounds));
		assertEquals(List.of(ParticleTypes.SWEEP_ATTACK, ParticleTypes.SOUL), level.particles);
	}

	@Test
	void replacementDamageRules() {
		MahoragaConfig.COMMON.damageAdaptation.set(true);
		data.addImmunity("entity.minecraft.zombie");
		Zombie doubled = new Zombie(level);
		// The wearer's damage to an adapted mob is doubled: 6 becomes 12, leaving 20 - 12 = 8.
		doubled.hurt(source(DamageTypes.PLAYER_ATTACK, player), 6);
		assertEquals(8.0f, doubled.getHealth());
		// A hit that bypasses armour is left as it is.
		Zombie bypassed = new Zombie(level);
		bypassed.hurt(source(DamageTypes.MAGIC, player), 3);
		assertEquals(17.0f, bypassed.getHealth());
		MahoragaConfig.COMMON.damageAdaptation.set(false);
		Zombie plain = new Zombie(level);
		plain.hurt(source(DamageTypes.PLAYER_ATTACK, player), 6);
		// With the option off, the same 6 lands unchanged (20 - 6 = 14).
		assertEquals(14.0f, plain.getHealth());
	}

	@Test
	void adaptedMobsTurnNeutral() {
		data.addImmunity("entity.minecraft.zombie");
		Zombie zombie = new Zombie(level);
		zombie.setTarget(player);
		// With neutralIfAdapted at its default, false, an adapted mob may still target the wearer.
		assertSame(player, zombie.getTarget());
		MahoragaConfig.COMMON.neutralIfAdapted.set(true);
		zombie = new Zombie(level);
		zombie.setTarget(player);
		// With the option on, setTarget itself refuses the wearer.
		assertNull(zombie.getTarget());
		// A mob that the wearer hurt last may still fight back.
		player.attack(zombie);
		zombie.setTarget(player);
		assertSame(player, zombie.getTarget());
	}
}

/*
 * Drives the wheel's damage path end to end. Hits and deaths on the wearer, built from damage
 * types and attackers, must turn into adaptation progress under per-source keys, into immunities,
 * chat and action-bar notices and advancements, and into saves from lethal damage that cost
 * experience levels. Each test starts from the GameTest fixture and changes only the options it
 * needs. It then checks the wearer's health, the cached data, and the messages, sounds and
 * particles recorded on the player and level.
 */
package net.mcreator.mahoragarebuild;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.damagesource.DamageTypes.*;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.mahoragarebuild.event.MahoragaEventHandler;
import net.mcreator.mahoragarebuild.registry.MahoragaAttachments;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;

class DamageTest extends GameTest {
	@Test
	void damageIsAdaptedTo() {
		// Lowered from the default 50 so that two hits finish: 6 + 4 reaches 10 exactly, which
		// shows that meeting the threshold is enough.
		MahoragaConfig.COMMON.adaptationDamageThreshold.set(10.0);
		Zombie zombie = new Zombie(level);
		player.hurt(source(MOB_ATTACK, zombie), 6);
		assertEquals(6.0, data.getProgress("entity.minecraft.zombie"));
		// The first hit still lands in full (20 - 6 = 14); progress counts the damage but does not
		// reduce it.
		assertEquals(14.0f, player.getHealth());
		player.hurt(source(MOB_ATTACK, zombie), 4);
		assertTrue(data.hasImmunity("entity.minecraft.zombie"));
		MutableComponent line = (MutableComponent) last(player.messages);
		assertEquals("Adaptation completed: Zombie", line.getString());
		// The completion line names the mob by its display name, not by its key.
		assertEquals(List.of(ChatFormatting.GOLD, ChatFormatting.BOLD), line.styles);
		assertEquals(SoundEvents.BELL_RESONATE, last(level.sounds));
	}

	@Test
	void playersWithoutTheWheelAreLeftAlone() {
		ServerPlayer other = join("Other");
		other.hurt(source(MAGIC, null), 3);
		// Without the wheel no progress is counted and the whole 3 lands (20 - 3 = 17).
		assertEquals(0.0, other.getData(MahoragaAttachments.ADAPTATION_DATA).getProgress("magic"));
		assertEquals(17.0f, other.getHealth());
	}

	@Test
	void damageKeys() {
		// The key expected for each damage type; at the default threshold of 50, single hits of 1
		// never complete anything.
		Map<ResourceKey<DamageType>, String> keys = Map.of(IN_FIRE, "fire", FREEZE, "freeze", DROWN, "drown", FALL, "fall",
				EXPLOSION, "explosion", OUTSIDE_BORDER, "outsideBorder", GENERIC, "generic", GENERIC_KILL, "genericKill",
				FELL_OUT_OF_WORLD, "outOfWorld", STARVE, "starve");
		keys.forEach((type, key) -> player.hurt(source(type, null), 1));
		// Each key reads exactly 1.0, which also shows that no two of these types share a key,
		// since a shared key would read 2.0.
		keys.values().forEach(key -> assertEquals(1.0, data.getProgress(key), key));
		// An attacking entity wins over the tags.
		player.hurt(source(IN_FIRE, new Zombie(level)), 1);
		assertEquals(1.0, data.getProgress("entity.minecraft.zombie"));
	}

	@Test
	void playerKeysAreNamed() {
		// A threshold of 1 lets each single hit complete, so each attacker yields one completion
		// line.
		MahoragaConfig.COMMON.adaptationDamageThreshold.set(1.0);
		ServerPlayer online = join("Online");
		ServerPlayer offline = join("Offline");
		server.getPlayerList().remove(offline);
		ServerPlayer unknown = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Unknown"));
		for (ServerPlayer attacker : List.of(online, offline, unknown))
			player.hurt(source(PLAYER_ATTACK, attacker), 1);
		assertTrue(data.hasImmunity("player:" + online.getStringUUID()));
		// Lines follow the hit order; a player who left the list is still named, while one who
		// never joined falls back to the UUID string.
		assertEquals(List.of("Online", "Offline", unknown.getStringUUID()),
				player.messages.stream().map(line -> line.getString().replace("Adaptation completed: ", "")).toList());
	}

	@Test
	void fullSetsGrantAdvancements() {
		MahoragaConfig.COMMON.adaptationDamageThreshold.set(1.0);
		// Five of the six keys the inevitable advancement needs; it stays ungranted after each of
		// them.
		for (ResourceKey<DamageType> type : List.of(IN_FIRE, FREEZE, DROWN, FALL, EXPLOSION)) {
			player.hurt(source(type, null), 1);
			assertFalse(done("mahoragarebuild:inevitable"));
		}
		// Magic is the sixth: fire, freeze, drown, fall, explosion and magic together grant it.
		player.hurt(source(MAGIC, null), 1);
		assertTrue(done("mahoragarebuild:inevitable"));
		// The second advancement is granted only once outsideBorder joins generic, genericKill and
		// outOfWorld.
		for (ResourceKey<DamageType> type : List.of(GENERIC, GENERIC_KILL, FELL_OUT_OF_WORLD)) {
			player.hurt(source(type, null), 1);
			assertFalse(done("mahoragarebuild:god_of_new_world"));
		}
		player.hurt(source(OUTSIDE_BORDER, null), 1);
		assertTrue(done("mahoragarebuild:god_of_new_world"));
	}

	@Test
	void immunityCancelsDamageAndNotifiesOncePerCooldown() {
		data.addImmunity("magic");
		// A cooldown of 1 spans 20 ticks: the hit after 19 ticks stays silent, and the one at 20
		// shows a second notice.
		MahoragaConfig.COMMON.notificationCooldown.set(1);
		assertFalse(player.hurt(source(MAGIC, null), 5));
		assertEquals(20.0f, player.getHealth());
		assertEquals("Attack adapted: magic", last(player.actionBar).getString());
		assertEquals(SoundEvents.ANVIL_LAND, last(level.sounds));
		tick(19);
		player.hurt(source(MAGIC, null), 5);
		assertEquals(1, player.actionBar.size());
		tick(1);
		player.hurt(source(MAGIC, null), 5);
		assertEquals(2, player.actionBar.size());
		// A negative cooldown turns the notices off; even 100 ticks later no new line appears.
		MahoragaConfig.COMMON.notificationCooldown.set(-1);
		tick(100);
		player.hurt(source(MAGIC, null), 5);
		assertEquals(2, player.actionBar.size());
		assertEquals(20.0f, player.getHealth());
	}

	@Test
	void lethalHitIsSavedForLevels() {
		// At level 100 with level scaling on, the save happens; it costs 18 levels (100 to 82),
		// and the chat line carries that 18.
		player.experienceLevel = 100;
		player.setHealth(8);
		player.addEffect(new MobEffectInstance(MobEffects.POISON, 1000, 0, false, true, true));
		player.hurt(source(MAGIC, null), 25.5f);
		assertEquals(1.0f, player.getHealth());
		assertEquals(82, player.experienceLevel);
		assertTrue(last(player.messages).getString().contains("18"));
		// Exactly these three remain, so the save clears the poison, and every effect it adds
		// hides its particles.
		assertEquals(List.of(MobEffects.REGENERATION, MobEffects.ABSORPTION, MobEffects.FIRE_RESISTANCE),
				player.getActiveEffects().stream().map(MobEffectInstance::getEffect).toList());
		assertTrue(player.getActiveEffects().stream().noneMatch(MobEffectInstance::isVisible));
		assertEquals(SoundEvents.TOTEM_USE, last(level.sounds));
		assertEquals(List.of(ParticleTypes.SOUL), level.particles);
		// Progress records the whole 25.5 of the saved hit, not the damage actually taken.
		assertEquals(25.5, data.getProgress("magic"));
	}

	@Test
	void lethalHitSaveRules() {
		// Level 0 never saves, and the hit lands.
		player.hurt(source(MAGIC, null), 25);
		assertEquals(0.0f, player.getHealth());
		assertEquals(0.0, data.getProgress("magic"));
		// With scaling off, the static chance alone decides, and 1.0 saves even at level 0.
		MahoragaConfig.COMMON.useLevelScaling.set(false);
		MahoragaConfig.COMMON.staticChance.set(1.0);
		player.setHealth(5);
		player.hurt(source(MAGIC, null), 25);
		assertEquals(1.0f, player.getHealth());
	}

	@Test
	void deathByAnAdaptedKeyIsCancelled() {
		data.addImmunity("magic");
		player.setHealth(0);
		// Immunity alone does not stop a death; without the inevitable advancement, health stays
		// at 0.
		player.die(source(MAGIC, null));
		assertEquals(0.0f, player.getHealth());
		MahoragaEventHandler.grantAdvancement(player, "mahoragarebuild:inevitable");
		player.die(source(FALL, null));
		assertEquals(0.0f, player.getHealth());
		// The advancement and an adapted key together cancel the death and leave 1 health with
		// regeneration.
		player.die(source(MAGIC, null));
		assertEquals(1.0f, player.getHealth());
		assertTrue(player.hasEffect(MobEffects.REGENERATION));
	}

	@Test
	void healthSetToZeroIsUndone() {
		MahoragaEventHandler.grantAdvancement(player, "mahoragarebuild:inevitable");
		data.addImmunity("generic");
		player.experienceLevel = 100;
		// Health dropped to 0 without any hit is handled under the generic key.
		player.setHealth(0);
		tick(1);
		assertEquals(1.0f, player.getHealth());
		// This save costs 30 levels (100 to 70), more than the 18 taken for a saved lethal hit.
		assertEquals(70, player.experienceLevel);
		assertEquals(0, player.deathTime);
		assertEquals(10, player.hurtTime);
		assertTrue(last(player.messages).getString().startsWith("§5"));
		// The tag is present after 1 tick and gone after 20.
		assertTrue(player.getTags().contains("mahoraga_death_processing"));
		tick(19);
		assertFalse(player.getTags().contains("mahoraga_death_processing"));
	}

	@Test
	void healthSetToZeroIsHandledOnce() {
		MahoragaEventHandler.grantAdvancement(player, "mahoragarebuild:inevitable");
		data.addImmunity("generic");
		// Health set to zero after a hit is left alone while the hurt time lasts, then handled once.
		player.hurt(source(MAGIC, null), 5);
		player.setHealth(0);
		tick(9);
		// With 9 ticks of hurt time still left from the hit, the tag appears only on the 10th
		// tick.
		assertFalse(player.getTags().contains("mahoraga_death_processing"));
		tick(1);
		assertTrue(player.getTags().contains("mahoraga_death_processing"));
		// The roll ran at level 0 and failed, and raising the level afterwards brings no second
		// roll.
		player.experienceLevel = 100;
		tick(5);
		assertEquals(0.0f, player.getHealth());
		// A hit that lands after a failed roll is a handled death: no later roll undoes it.
		player.setHealth(20);
		tick(20);
		player.experienceLevel = 0;
		player.hurt(source(MAGIC, null), 25);
		player.experienceLevel = 100;
		tick(15);
		assertEquals(0.0f, player.getHealth());
		ServerPlayer respawned = server.getPlayerList().respawn(player, false);
		assertFalse(respawned.getTags().contains("mahoraga_death_processing"));
	}

	@Test
	void starveImmunityKeepsFood() {
		data.addImmunity("starve");
		player.getFoodData().setFoodLevel(3);
		tick(20);
		// One 20-tick check raised food from 3 to 7.
		assertEquals(7, player.getFoodData().getFoodLevel());
		MahoragaConfig.COMMON.absoluteAdaptationHunger.set(true);
		tick(20);
		// With absolute hunger on, the next check fills food and saturation to 20.
		assertEquals(20, player.getFoodData().getFoodLevel());
		assertEquals(20.0f, player.getFoodData().getSaturationLevel());
	}
}

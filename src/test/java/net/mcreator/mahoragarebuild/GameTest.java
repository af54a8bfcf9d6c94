/*
 * Base fixture for tests that drive the mod through a server built fresh for each test, reading
 * results back from the wearer and the level. Setup resets the static config, builds the world,
 * equips the wheel and caches the wearer's adaptation data. Subclasses then act through join,
 * source and tick, and check results with done and last.
 */
package net.mcreator.mahoragarebuild;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import net.mcreator.mahoragarebuild.attachment.MahoragaAdaptationData;
import net.mcreator.mahoragarebuild.init.MahoragarebuildModItems;
import net.mcreator.mahoragarebuild.registry.MahoragaAttachments;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.ModConfigSpec;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Loads the mod once, then gives each test a new server with default config and one player who wears
 * the wheel in the head slot.
 */
abstract class GameTest {
	MinecraftServer server;
	ServerLevel level;
	ServerPlayer player;
	MahoragaAdaptationData data;

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(MahoragarebuildMod.class);
	}

	@BeforeEach
	@SuppressWarnings("unchecked")
	void newServer() throws Exception {
		// The config is static, so values one test sets would leak into later tests; every public
		// field of Common must be a ConfigValue, or the cast fails.
		for (Field field : MahoragaConfig.Common.class.getFields()) {
			ModConfigSpec.ConfigValue<Object> value = (ModConfigSpec.ConfigValue<Object>) field.get(MahoragaConfig.COMMON);
			value.set(value.getDefault());
		}
		server = new MinecraftServer();
		level = server.overworld();
		player = join("Wearer");
		// Setup fails if the head slot refuses the wheel, rather than letting tests run on a
		// player without it.
		assertTrue(CuriosApi.getCuriosHelper().setEquippedCurio(player, "head", new ItemStack(MahoragarebuildModItems.MAHORAGA_WHEEL.get())));
		// Cached for the fixture's player only; a test that swaps in a respawned or loaded player
		// must read that player's data itself.
		data = player.getData(MahoragaAttachments.ADAPTATION_DATA);
	}

	ServerPlayer join(String name) {
		ServerPlayer joined = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), name));
		server.getPlayerList().placeNewPlayer(joined);
		return joined;
	}

	/**
	 * attacker may be null for sources without an entity, as most tests pass it.
	 */
	DamageSource source(ResourceKey<DamageType> type, Entity attacker) {
		return level.damageSources().source(type, attacker);
	}

	/**
	 * Only the overworld is ticked; 20 calls make one second.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	boolean done(String advancement) {
		return player.getAdvancements().getOrStartProgress(server.getAdvancements().get(ResourceLocation.parse(advancement))).isDone();
	}

	/**
	 * Throws on an empty list, so a check that expects a message or sound fails when none came.
	 */
	static <T> T last(List<T> list) {
		return list.get(list.size() - 1);
	}
}

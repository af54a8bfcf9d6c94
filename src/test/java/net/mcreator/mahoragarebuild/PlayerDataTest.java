/*
 * Checks that the wearer's adaptation data survives respawns and saves as the config says, going
 * through the player list and the player's NBT.
 */
package net.mcreator.mahoragarebuild;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.mahoragarebuild.attachment.MahoragaAdaptationData;
import net.mcreator.mahoragarebuild.registry.MahoragaAttachments;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class PlayerDataTest extends GameTest {
	boolean respawnKeeps(boolean endConquered) {
		// Replaces the fixture's player with the one respawn returns, so each call chains from the
		// previous respawn.
		player = server.getPlayerList().respawn(player, endConquered);
		return player.getData(MahoragaAttachments.ADAPTATION_DATA).hasImmunity("magic");
	}

	@Test
	void respawnCopiesOrClearsAdaptation() {
		data.addImmunity("magic");
		// Returning from the End keeps adaptation even with resetOnDeath at its default, true.
		assertTrue(respawnKeeps(true));
		MahoragaConfig.COMMON.resetOnDeath.set(false);
		assertTrue(respawnKeeps(false));
		MahoragaConfig.COMMON.resetOnDeath.set(true);
		// Only a real death with resetOnDeath on clears it.
		assertFalse(respawnKeeps(false));
	}

	@Test
	void adaptationIsSavedWithThePlayer() {
		data.incrementProgress("fall", 4.5);
		data.addImmunity("magic");
		// Marks magic as notified at time 30; the false at 31 after loading shows that this time
		// survived the save.
		data.tryShowNotification("magic", 30);
		CompoundTag saved = player.saveWithoutId(new CompoundTag());
		ServerPlayer loaded = new ServerPlayer(server, level, player.getGameProfile());
		loaded.load(saved);
		MahoragaAdaptationData read = loaded.getData(MahoragaAttachments.ADAPTATION_DATA);
		assertEquals(4.5, read.getProgress("fall"));
		assertTrue(read.hasImmunity("magic"));
		assertFalse(read.tryShowNotification("magic", 31));

		// Corrupt data under the mod's attachment key is ignored on load, which leaves empty data
		// rather than an error.
		saved.getCompound("neoforge:attachments").put("mahoragarebuild:adaptation_data", StringTag.valueOf("not a compound"));
		loaded = new ServerPlayer(server, level, player.getGameProfile());
		loaded.load(saved);
		assertFalse(loaded.getData(MahoragaAttachments.ADAPTATION_DATA).hasImmunity("magic"));
	}
}

// Stand-in for Minecraft's net.minecraft.server.players.PlayerList: online players, and respawn.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final Map<UUID, ServerPlayer> players = new LinkedHashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public void placeNewPlayer(ServerPlayer player) {
		players.put(player.getUUID(), player);
		server.getProfileCache().add(player.getGameProfile());
	}

	public void remove(ServerPlayer player) {
		players.remove(player.getUUID());
	}

	public ServerPlayer getPlayer(UUID id) {
		return players.get(id);
	}

	public List<ServerPlayer> getPlayers() {
		return new ArrayList<>(players.values());
	}

	/**
	 * Replaces a dead player, or one back from the End, with a new one of the same profile. Tags and
	 * copyOnDeath attachments carry over; on return from the End every attachment does.
	 */
	public ServerPlayer respawn(ServerPlayer player, boolean endConquered) {
		ServerPlayer fresh = new ServerPlayer(server, server.overworld(), player.getGameProfile());
		fresh.getTags().addAll(player.getTags());
		player.copyAttachmentsTo(fresh, endConquered);
		players.put(fresh.getUUID(), fresh);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, endConquered));
		return fresh;
	}
}

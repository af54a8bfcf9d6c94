// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: one level, its players, their profiles and advancements.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.GameProfileCache;
import net.minecraft.server.players.PlayerList;

/**
 * Holds only one level; Minecraft keeps one per dimension.
 */
public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);
	private final GameProfileCache profileCache = new GameProfileCache();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public ServerLevel overworld() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public GameProfileCache getProfileCache() {
		return profileCache;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}
}

// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: each tick advances game time and ticks the players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	/** Particles sent, one entry a call. */
	public final List<SimpleParticleType> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public void tick() {
		gameTime++;
		for (ServerPlayer player : server.getPlayerList().getPlayers())
			player.tick();
	}

	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(type);
		return count;
	}
}

// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * Plain objects here; the game registers each particle type.
	 */
	public static final SimpleParticleType SOUL = new SimpleParticleType();
	public static final SimpleParticleType SWEEP_ATTACK = new SimpleParticleType();
}

// Stand-in for Minecraft's ParticleTypes: the particle the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final Object field_239813_am_ = new Object();
}

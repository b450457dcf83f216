// Stand-in for Minecraft's ConfiguredSurfaceBuilder.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder {
	public final SurfaceBuilderConfig field_215455_b;

	/**
	 * Keeps no surface builder, unlike Minecraft's, which pairs one with the config.
	 */
	public ConfiguredSurfaceBuilder(SurfaceBuilderConfig config) {
		this.field_215455_b = config;
	}
}

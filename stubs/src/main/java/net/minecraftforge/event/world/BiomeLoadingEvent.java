// Stand-in for Forge's BiomeLoadingEvent: hands out the biome's own generation settings.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	private final BiomeGenerationSettings generation;

	public BiomeLoadingEvent(ResourceLocation name, BiomeGenerationSettings generation) {
		this.name = name;
		this.generation = generation;
	}

	public ResourceLocation getName() {
		return name;
	}

	/**
	 * Gives the biome's settings themselves, while Forge gives a builder that is applied after the
	 * event.
	 */
	public BiomeGenerationSettings getGeneration() {
		return generation;
	}
}

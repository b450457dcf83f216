// Stand-in for Forge's ForgeRegistries, holding the vanilla entries the mod names.
package net.minecraftforge.registries;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;

public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("blocks", Block.class);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("items", Item.class);
	public static final ForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>("features", Feature.class);
	public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<>("biomes", Biome.class);
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("entity types", EntityType.class);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound events", SoundEvent.class);
	/** In the order their registry events are posted: blocks, items, then the others. */
	public static final List<ForgeRegistry<?>> ALL = Arrays.asList(BLOCKS, ITEMS, FEATURES, BIOMES, ENTITIES, SOUND_EVENTS);

	static {
		// Only these vanilla entries are registered, while Forge's registries hold every vanilla
		// block, sound and the rest.
		BLOCKS.register(Blocks.field_150350_a);
		BLOCKS.register(Blocks.field_150348_b);
		SOUND_EVENTS.register(new SoundEvent().setRegistryName("minecraft:ambient.basalt_deltas.loop"));
	}
}

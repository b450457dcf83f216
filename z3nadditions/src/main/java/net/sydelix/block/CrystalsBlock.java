/*
 * Registers a flower-type block named crystals, with its item, and a cluster world-generation
 * feature that places the block only in the z3nadditions:dark_caves dimension and the
 * z3nadditions:dark_caves_biome biome. The constructor puts this instance on the Forge event bus
 * and a FeatureRegisterHandler on the mod event bus. registerFeature then builds and registers the
 * feature and its configured form, and addFeatureToBiomes attaches that configured form to the
 * matching biome. The static block, feature and configuredFeature fields are the state these
 * handlers share, and each stays null until it is filled.
 */
package net.sydelix.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.sydelix.Z3nadditionsModElements;

@Z3nadditionsModElements.ModElement.Tag
public class CrystalsBlock extends Z3nadditionsModElements.ModElement {
	/**
	 * Forge's object holder injection fills this in after the block z3nadditions:crystals is
	 * registered; before that it is null, so code reading it must run after block registration.
	 */
	@ObjectHolder("z3nadditions:crystals")
	public static final Block block = null;

	/**
	 * Putting this instance on the Forge bus lets addFeatureToBiomes receive biome events. The
	 * handler goes on the mod bus because the feature registry event fires there.
	 */
	public CrystalsBlock(Z3nadditionsModElements instance) {
		super(instance, 307);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	/**
	 * Both entries are suppliers, so the BlockItem is built later, once block holds the registered
	 * block; run earlier, the lambda would pass null and fail on block.getRegistryName().
	 */
	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-side only: assigns the block the render layer returned by
		// RenderType.func_228643_e_().
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * registerFeature writes these once; the biome supplier reads them later, and both stay null
	 * if the feature registry event has not fired.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass overrides both the block-state choice and the placement entry
			// point, so every placement passes through the dimension check in generate.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				// Returns the state from block.func_176223_P() whatever the random value or
				// position, so each cluster places only this block.
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					return block.func_176223_P();
				}

				// Only generates inside the dark caves dimension
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// The key is compared by reference with ==. On no match dimensionCriteria
					// stays false and the method returns false without placing anything.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("z3nadditions:dark_caves")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls super.func_241855_a and not this class's override, since that override
					// forwards here and calling it would recurse without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				// Receives the general config type and casts it to BlockClusterFeatureConfig. This
				// holds only while the feature is configured with that type, as registerFeature
				// does; any other config throws ClassCastException.
				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
						IFeatureConfig config) {
					return generate(reader, generator, random, pos, (BlockClusterFeatureConfig) config);
				}
			};
			// Wraps a cluster config whose single-state provider always yields block, passes 64
			// and then 5 to the builder and count calls, and chains two placements from
			// Features.Placements; the result is kept for the biome hook.
			configuredFeature = feature.func_225566_b_(
					(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()))
							.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5);
			// With no namespace given, Forge qualifies the name crystals with the active mod's id
			// when it registers the feature.
			event.getRegistry().register(feature.setRegistryName("crystals"));
			// The configured form is registered on its own in the world-gen registry under
			// z3nadditions:crystals.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("z3nadditions:crystals"), configuredFeature);
		}
	}

	/**
	 * Runs for each biome as it loads. Only z3nadditions:dark_caves_biome gets the feature; every
	 * other biome returns unchanged.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("z3nadditions:dark_caves_biome").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is invoked, not when it is added, so it
		// yields whatever registerFeature stored.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	/**
	 * Flower block behind the crystals registry name, with fixed fire values, a drop fallback and
	 * a fixed plant type.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Uses Material.field_151585_k and SoundType.field_185853_f and passes 1.0F twice.
			// Both position predicates return true for every state and position, and
			// func_235838_a_ maps every state to 6.
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185853_f).func_200948_a(1.0F, 1.0F)
					.func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true).func_235838_a_(s -> 6));
			setRegistryName("crystals");
		}

		/**
		 * Returns 100 for every state, position and face.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		/**
		 * Returns 60 for any input, so fire treats every side alike.
		 */
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		// Falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Example: an empty loot result gives a one-element immutable list holding one stack
			// of this block with count 1. A non-empty result is returned as is, even if it lacks
			// the block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Returns PLAINS for every world and position.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}
}

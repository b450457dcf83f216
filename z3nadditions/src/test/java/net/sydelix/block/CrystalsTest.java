/*
 * Checks the three crystal blocks and the dark caves biome after one mod load. For each crystal it
 * covers the block, item, render layer and drop, and where its configured feature may place it.
 * For the biome it checks single registration with moss on top of stone. A helper counts matching
 * blocks in a box around each placement.
 */
package net.sydelix.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.sydelix.world.biome.DarkCavesBiomeBiome;

class CrystalsTest {
	/**
	 * Registry paths, spelt exactly as registered; a name's index also spaces out the placement
	 * positions below.
	 */
	private static final String[] CRYSTALS = {"crystals", "crytsals_red", "crystals_green"};

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void eachCrystalIsACutoutFlowerWithADecorationsItemAndDropsItself() {
		for (String name : CRYSTALS) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("z3nadditions", name));
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("z3nadditions", name));
			assertTrue(block instanceof FlowerBlock, name);
			assertSame(ItemGroup.field_78031_c, item.func_77640_w(), name);
			assertSame(RenderType.func_228643_e_(), RenderTypeLookup.LAYERS.get(block), name);
			// Drops are asked for with a null second argument. Each crystal must then give one
			// stack holding a single count of its own item.
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), null);
			assertEquals(1, drops.size(), name);
			assertSame(item, drops.get(0).func_77973_b(), name);
			assertEquals(1, drops.get(0).func_190916_E(), name);
		}
	}

	@Test
	void crystalsGenerateInTheDarkCavesBiomeAndDimensionOnly() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld darkCaves = server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("z3nadditions:dark_caves")));
		ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
		List<Supplier<ConfiguredFeature<?, ?>>> darkCavesFeatures = DarkCavesBiomeBiome.biome.func_242440_e().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
		// An empty plains settings object is run through BiomeLoadingEvent and must still have no
		// vegetal decorations, so no crystal feature may be added to plains.
		BiomeGenerationSettings plains = new BiomeGenerationSettings.Builder().func_242508_a();
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("minecraft:plains"), plains));
		assertTrue(plains.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).isEmpty());
		for (int i = 0; i < CRYSTALS.length; i++) {
			String name = CRYSTALS[i];
			// x is 0, 100 and 200, so the count box of one run, 17 blocks wide, never reaches
			// another run's placements.
			BlockPos pos = new BlockPos(100 * i, 64, 0);
			ResourceLocation location = new ResourceLocation("z3nadditions", name);
			assertNotNull(ForgeRegistries.FEATURES.getValue(location), name);
			// The feature and configured-feature registries share the block's id. The biome's
			// vegetal list must hold that configured instance itself, compared by identity.
			ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(location);
			assertTrue(darkCavesFeatures.stream().anyMatch(supplier -> supplier.get() == feature), name);
			Block block = ForgeRegistries.BLOCKS.getValue(location);
			// Random(1) makes both placements repeatable and the generator argument is null. In
			// World.field_234918_g_ the feature must report failure and place nothing; in the dark
			// caves it must succeed and place at least one crystal.
			assertFalse(feature.func_242765_a(overworld, null, new Random(1), pos), name);
			assertEquals(0, count(overworld, block, pos), name);
			assertTrue(feature.func_242765_a(darkCaves, null, new Random(1), pos), name);
			assertTrue(count(darkCaves, block, pos) > 0, name);
		}
	}

	@Test
	void theDarkCavesBiomeIsRegisteredOnceWithMossOverStone() {
		ResourceLocation location = new ResourceLocation("z3nadditions:dark_caves_biome");
		Biome biome = ForgeRegistries.BIOMES.getValue(location);
		assertSame(DarkCavesBiomeBiome.biome, biome);
		// Reposting the biome registry event must leave the static field and the registry entry as
		// the same object, so registration happens only once.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
		assertSame(biome, DarkCavesBiomeBiome.biome);
		assertSame(biome, ForgeRegistries.BIOMES.getValue(location));
		// get throws if the biome has nothing there; the config's two block states must be the
		// moss block and stone.
		SurfaceBuilderConfig surface = biome.func_242440_e().func_242500_d().get().field_215455_b;
		assertSame(DarkCaveMossBlock.block, surface.func_204108_a().func_177230_c());
		assertSame(Blocks.field_150348_b, surface.func_204109_b().func_177230_c());
	}

	/**
	 * Counts block in the 17 by 9 by 17 box centred on around: x and z within 8, y within 4, 2601
	 * positions in all.
	 */
	private static int count(World world, Block block, BlockPos around) {
		int count = 0;
		for (int x = -8; x <= 8; x++)
			for (int y = -4; y <= 4; y++)
				for (int z = -8; z <= 8; z++)
					if (world.func_180495_p(new BlockPos(around.func_177958_n() + x, around.func_177956_o() + y, around.func_177952_p() + z)).func_177230_c() == block)
						count++;
		return count;
	}
}

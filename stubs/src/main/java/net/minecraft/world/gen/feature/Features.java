// Stand-in for Minecraft's Features: the vanilla placements and config the mod names.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
	public static class Placements {
		/**
		 * Bare placements, unlike Minecraft's, which each carry a configured decorator.
		 */
		public static final ConfiguredPlacement field_244000_k = new ConfiguredPlacement();
		public static final ConfiguredPlacement field_244001_l = new ConfiguredPlacement();
		public static final ConfiguredPlacement field_244002_m = new ConfiguredPlacement();
	}

	public static class Configs {
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_150348_b.func_176223_P()), new SimpleBlockPlacer()).func_227322_d_();
	}
}

// Stand-in for Minecraft's DefaultFlowersFeature: places the flower at up to "tries" random air positions near pos.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

@SuppressWarnings("rawtypes")
public abstract class DefaultFlowersFeature extends Feature {
	public DefaultFlowersFeature(Object codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig config) {
		BlockClusterFeatureConfig cluster = (BlockClusterFeatureConfig) config;
		World world = reader.func_201672_e();
		boolean placed = false;
		for (int i = 0; i < cluster.tries; i++) {
			BlockPos at = new BlockPos(pos.func_177958_n() + random.nextInt(8) - random.nextInt(8), pos.func_177956_o() + random.nextInt(4) - random.nextInt(4),
					pos.func_177952_p() + random.nextInt(8) - random.nextInt(8));
			// Only air is checked here, while Minecraft also requires y below 255 and a spot where
			// the flower can stand.
			if (world.func_175623_d(at))
				placed |= world.func_180501_a(at, func_225562_b_(random, at, cluster), 2);
		}
		return placed;
	}

	public abstract BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config);
}

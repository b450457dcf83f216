// Stand-in for Minecraft's ISeedReader: a world being generated.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface ISeedReader extends IBlockReader {
	ServerWorld func_201672_e();
}

// Stand-in for Minecraft's ServerWorld: a world of the server that can be generated into.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	public ServerWorld(MinecraftServer server, RegistryKey<World> key) {
		super(server, key);
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}
}

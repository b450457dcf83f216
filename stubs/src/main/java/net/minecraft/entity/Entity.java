// Stand-in for Minecraft's Entity: its type, its world, and Forge's dimension change.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

/**
 * changeDimension only swaps the world field and returns the same entity, where Minecraft copies
 * it into a new entity.
 */
public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public int field_70173_aa;
	public float field_70125_A;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		field_70170_p = destination;
		return this;
	}
}

// Stand-in for Minecraft's LivingEntity: needs its type's attributes, as Minecraft does.
package net.minecraft.entity;

import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

/**
 * A null type skips the attribute check, and setting the active hand does nothing here.
 */
public abstract class LivingEntity extends Entity {
	public float field_184619_aG;
	public float field_70721_aZ;
	public float field_70759_as;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		if (type != null && !EntityAttributeCreationEvent.ATTRIBUTES.containsKey(type))
			throw new IllegalStateException("No attributes for " + type.getRegistryName());
	}

	public void func_213334_d(Hand hand) {
	}
}

// Stand-in for Minecraft's EntityRendererManager: makes an entity's renderer from its registered factory.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	public EntityRenderer<?> func_78713_a(Entity entity) {
		return RenderingRegistry.FACTORIES.get(entity.func_200600_R()).createRenderFor(this);
	}
}

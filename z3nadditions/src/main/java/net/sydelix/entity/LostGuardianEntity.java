/*
 * Registers the lost_guardian monster. Its single static EntityType goes to the entity registry
 * through the supplier in initElements. The same object is the key under which the attribute
 * handler stores its attributes. The constructor puts that handler and the renderer's model
 * handler on the mod event bus. CustomEntity adds nothing to MonsterEntity beyond the constructor
 * that the type's factory needs.
 */
package net.sydelix.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.sydelix.Z3nadditionsModElements;
import net.sydelix.entity.renderer.LostGuardianRenderer;

@Z3nadditionsModElements.ModElement.Tag
public class LostGuardianEntity extends Z3nadditionsModElements.ModElement {
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_206830_a("lost_guardian")
			.setRegistryName("lost_guardian");

	public LostGuardianEntity(Z3nadditionsModElements instance) {
		// 311 sits between the loot bug's 310 and the mineral mantis's 312, the order
		// Z3nadditionsModTest expects.
		super(instance, 311);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LostGuardianRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Same 0.3 and 10 as the other monsters; without this put, the event holds no entry
			// for this type.
			event.put(entity, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0.3).func_233815_a_(Attributes.field_233818_a_, 10).func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}

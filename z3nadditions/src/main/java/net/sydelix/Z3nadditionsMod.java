/*
 * Entry object for the z3nadditions mod: constructing it builds the element registry, whose own
 * constructor finds, builds and sorts the tagged elements, and only then subscribes this object to
 * the mod event bus. The common and client setup events are passed on to every element in sortid
 * order. Each registry event calls the registry's block, item or entity-type suppliers and
 * registers what they return.
 */
package net.sydelix;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("z3nadditions")
public class Z3nadditionsMod {
	public Z3nadditionsModElements elements;

	public Z3nadditionsMod() {
		elements = new Z3nadditionsModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// The suppliers are called only here, so each block is created when the block registry's
		// event arrives; the block event is posted before the item event.
		elements.blocks.stream().map(Supplier::get).forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.stream().map(Supplier::get).forEach(event.getRegistry()::register);
	}

	/**
	 * The bus compares the raw type argument, EntityType, with the registry's type, so this runs
	 * only for the entity-type registry.
	 */
	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.stream().map(Supplier::get).forEach(event.getRegistry()::register);
	}
}

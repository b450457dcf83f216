/*
 * Finds the mod's elements in the scan data of the mod file. A class is taken when it carries
 * ModElement.Tag and its direct superclass is ModElement; it is built through its constructor that
 * takes this registry. The elements are then sorted by sortid, and each one's initElements runs in
 * that order. Every element shares this registry and its block, item and entity-type supplier
 * lists, which the mod class hands to the registries later.
 */
package net.sydelix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class Z3nadditionsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public Z3nadditionsModElements() {
		try {
			// ModList must already know the mod file, because a null lookup throws here. The catch
			// below only prints the error, and the element list stays as far as it had been
			// filled.
			ModFileScanData modFileInfo = ModList.get().getModFileById("z3nadditions").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses are taken, so a class extending another element
					// subclass is skipped even when it is tagged.
					if (clazz.getSuperclass() == Z3nadditionsModElements.ModElement.class)
						elements.add((Z3nadditionsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting comes before initElements, so the elements initialise in ascending sortid. The
		// sort is stable, so elements with equal sortids keep the order of the scan.
		Collections.sort(elements);
		elements.forEach(Z3nadditionsModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final Z3nadditionsModElements elements;
		protected final int sortid;

		public ModElement(Z3nadditionsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once for each element, from the registry's constructor after sorting and before
		 * any setup event.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Orders by ascending sortid: 3 against 10 gives -7, so 3 sorts first, and equal
			// sortids give 0.
			return this.sortid - other.sortid;
		}
	}
}

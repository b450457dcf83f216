/*
 * Checks, after one ModLoader.load for the class, that the mod built exactly the ten tagged
 * elements in the expected order. It also checks that the blocks, items, portal and dark_caves
 * item they supply are in the Forge registries.
 */
package net.sydelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.sydelix.block.CrystalsBlock;
import net.sydelix.block.CrystalsGreenBlock;
import net.sydelix.block.CrytsalsRedBlock;
import net.sydelix.block.DarkCaveMossBlock;
import net.sydelix.entity.GlyphidQueenEntity;
import net.sydelix.entity.LootBugEntity;
import net.sydelix.entity.LostGuardianEntity;
import net.sydelix.entity.MineralMantisEntity;
import net.sydelix.item.DarkCavesItem;
import net.sydelix.world.biome.DarkCavesBiomeBiome;
import net.sydelix.world.dimension.DarkCavesDimension;

class Z3nadditionsModTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void loadingBuildsEveryTaggedElementInSortOrderAndRegistersWhatTheySupply() {
		Z3nadditionsMod mod = (Z3nadditionsMod) ModList.get().getModObjectById("z3nadditions").get();
		// Where their super constructors are shown, the expected order follows their numbers: moss
		// 301, dimension 303, loot bug 310, lost guardian 311, mineral mantis 312, glyphid queen
		// 313. Adding or renumbering an element changes this list.
		assertEquals(Arrays.asList(DarkCaveMossBlock.class, DarkCavesBiomeBiome.class, DarkCavesDimension.class, CrystalsBlock.class, CrytsalsRedBlock.class,
				CrystalsGreenBlock.class, LootBugEntity.class, LostGuardianEntity.class, MineralMantisEntity.class, GlyphidQueenEntity.class),
				mod.elements.elements.stream().map(Object::getClass).collect(Collectors.toList()));
		// Each name needs a block and an item under the same id, and the item must be the very
		// object the block reports. crytsals_red is spelt as registered.
		for (String name : new String[] {"crystals", "crytsals_red", "crystals_green", "dark_cave_moss"}) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("z3nadditions", name));
			assertNotNull(block, name);
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("z3nadditions", name)), block.func_199767_j(), name);
		}
		// Compares by identity, so it fails if the holder was never filled or points at another
		// instance.
		assertSame(DarkCavesDimension.portal, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("z3nadditions:dark_caves_portal")));
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("z3nadditions:dark_caves")) instanceof DarkCavesItem);
	}
}

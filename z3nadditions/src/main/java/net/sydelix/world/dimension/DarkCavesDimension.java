/*
 * Adds the dark_caves portal block and the dark_caves item, both supplied to the shared element
 * lists. The portal block has two jobs. portalSpawn fills a stone-framed rectangle with portal
 * blocks, trying the X axis before Z. The collision override sends any entity that touches it
 * between the dark_caves world and World.field_234918_g_. The portal holder points at the block
 * once it is registered.
 */
package net.sydelix.world.dimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ObjectHolder;
import net.sydelix.Z3nadditionsModElements;
import net.sydelix.item.DarkCavesItem;

@Z3nadditionsModElements.ModElement.Tag
public class DarkCavesDimension extends Z3nadditionsModElements.ModElement {
	@ObjectHolder("z3nadditions:dark_caves_portal")
	public static final CustomPortalBlock portal = null;

	public DarkCavesDimension(Z3nadditionsModElements instance) {
		super(instance, 303);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new DarkCavesItem().setRegistryName("dark_caves"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a());
			setRegistryName("dark_caves_portal");
		}

		/**
		 * Fills the empty upright rectangle around pos, along X or else along Z, when stone frames it.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			// Z is tried only when the X attempt returns false, and a false attempt has placed
			// nothing.
			if (!portalSpawn(world, pos, Direction.EAST))
				portalSpawn(world, pos, Direction.SOUTH);
		}

		private boolean portalSpawn(World world, BlockPos pos, Direction right) {
			BlockPos corner = pos;
			// Slides down, then back against right, at most 21 steps each, to the opening's lower
			// first cell. Starting at offset (1,1) of a 2 by 3 opening, it moves down one and back
			// one, ending at (0,0).
			for (int i = 0; i < 21 && world.func_175623_d(corner.func_177977_b()); i++)
				corner = corner.func_177977_b();
			for (int i = 0; i < 21 && world.func_175623_d(corner.func_177967_a(right, -1)); i++)
				corner = corner.func_177967_a(right, -1);
			// Width is measured only along the bottom row and height only up the first column.
			// Each loop stops at 22, so 22 means the opening ran past the limit. In the 2 by 3
			// case the third cell along and the fourth cell up are frame, giving width 2 and
			// height 3.
			int width = 0, height = 0;
			while (width <= 21 && world.func_175623_d(corner.func_177967_a(right, width)))
				width++;
			while (height <= 21 && world.func_175623_d(corner.func_177981_b(height)))
				height++;
			// Openings narrower than 2, shorter than 3, or over 21 in either direction are refused
			// before anything is placed.
			if (width < 2 || width > 21 || height < 3 || height > 21)
				return false;
			// Checks the ring one cell outside the opening and every inner cell. This catches a
			// non-rectangular hole or a gap in the frame, even though width and height came from
			// one row and one column. The four ring corners are skipped, so they may hold
			// anything.
			for (int w = -1; w <= width; w++) {
				for (int h = -1; h <= height; h++) {
					boolean side = w == -1 || w == width, end = h == -1 || h == height;
					BlockPos at = corner.func_177967_a(right, w).func_177981_b(h);
					if (side && end)
						continue;
					if (side || end ? world.func_180495_p(at).func_177230_c() != Blocks.field_150348_b : !world.func_175623_d(at))
						return false;
				}
			}
			// Reached only when every check passed, so a failed attempt leaves the world
			// unchanged.
			for (int w = 0; w < width; w++)
				for (int h = 0; h < height; h++)
					world.func_180501_a(corner.func_177967_a(right, w).func_177981_b(h), func_176223_P(), 18);
			return true;
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Teleports only when the world is a ServerWorld; on any other world the touch does
			// nothing.
			if (world instanceof ServerWorld) {
				RegistryKey<World> darkCaves = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("z3nadditions:dark_caves"));
				// From the dark caves this returns to World.field_234918_g_; from any other world
				// it leads to the dark caves.
				RegistryKey<World> destination = world.func_234923_W_() == darkCaves ? World.field_234918_g_ : darkCaves;
				// The empty anonymous ITeleporter keeps every default method of the interface.
				entity.changeDimension(world.func_73046_m_().func_71218_a(destination), new ITeleporter() {
				});
			}
		}
	}
}

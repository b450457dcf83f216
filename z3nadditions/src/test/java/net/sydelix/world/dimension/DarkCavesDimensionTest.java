/*
 * Drives the dark caves portal end to end in World.field_234918_g_ of a fresh server. It builds
 * stone frames, uses the DarkCavesItem igniter on them, and checks which cells became portal
 * blocks and what count the igniter stack reports. Then it sends a loot bug through the portal and
 * back. JUnit's default of one instance per test method gives each test its own server, world,
 * player and fresh igniter, which the counts of 2, 1 and 0 rely on.
 */
package net.sydelix.world.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.sydelix.entity.LootBugEntity;
import net.sydelix.item.DarkCavesItem;

class DarkCavesDimensionTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ServerWorld world = server.func_71218_a(World.field_234918_g_);
	private final PlayerEntity player = new PlayerEntity(world);
	private final ItemStack igniter = new ItemStack(DarkCavesItem.block, 1);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/** Builds a stone frame, corners left out, around the 2 by 3 opening whose lower corner is at corner. */
	private void frame(BlockPos corner, Direction along) {
		for (int w = -1; w <= 2; w++)
			for (int h = -1; h <= 3; h++)
				if ((w == -1 || w == 2) != (h == -1 || h == 3))
					world.func_180501_a(corner.func_177967_a(along, w).func_177981_b(h), Blocks.field_150348_b.func_176223_P(), 3);
	}

	/** Uses the igniter on the top of the block below pos, as a player clicking the frame's floor. */
	private ActionResultType igniteAt(BlockPos pos) {
		return DarkCavesItem.block.func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, igniter, pos.func_177977_b(), Direction.UP));
	}

	private boolean isPortal(BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c() == DarkCavesDimension.portal;
	}

	@Test
	void theIgniterLightsAWholeStoneFrameAlongXOrZForOneUseEach() {
		for (Direction along : new Direction[] {Direction.EAST, Direction.SOUTH}) {
			// EAST gives (10, 65, 0) and SOUTH (0, 65, 10), so the two frames never touch.
			BlockPos corner = new BlockPos(along.x * 10, 65, along.z * 10);
			frame(corner, along);
			// Clicks the cell one along and one up rather than the corner, yet the whole 2 by 3
			// opening must fill.
			assertEquals(ActionResultType.SUCCESS, igniteAt(corner.func_177967_a(along, 1).func_177981_b(1)));
			for (int w = 0; w < 2; w++)
				for (int h = 0; h < 3; h++)
					assertTrue(isPortal(corner.func_177967_a(along, w).func_177981_b(h)), along + " " + w + " " + h);
		}
		// One per use, two uses in all.
		assertEquals(2, igniter.func_77952_i());
	}

	@Test
	void anOpenFrameGetsNoPortalButTheUseIsSpent() {
		BlockPos corner = new BlockPos(0, 65, 0);
		frame(corner, Direction.EAST);
		// Replaces the top ring cell above the corner with Blocks.field_150350_a, opening the
		// frame. The use still reports SUCCESS and counts once, but the corner cell stays as
		// before.
		world.func_180501_a(corner.func_177981_b(3), Blocks.field_150350_a.func_176223_P(), 3);
		assertEquals(ActionResultType.SUCCESS, igniteAt(corner));
		assertTrue(world.func_175623_d(corner));
		assertEquals(1, igniter.func_77952_i());
	}

	@Test
	void whereThePlayerMayNotEditTheIgniterFailsAndChangesNothing() {
		BlockPos corner = new BlockPos(0, 65, 0);
		frame(corner, Direction.EAST);
		// With editing refused, the use must FAIL, leave the opening untouched and leave the
		// igniter's count at 0.
		player.mayEdit = false;
		assertEquals(ActionResultType.FAIL, igniteAt(corner));
		assertTrue(world.func_175623_d(corner));
		assertEquals(0, igniter.func_77952_i());
	}

	@Test
	void thePortalLeadsToTheDarkCavesAndFromThereBack() throws Exception {
		RegistryKey<World> darkCaves = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("z3nadditions:dark_caves"));
		Entity bug = LootBugEntity.entity.func_200721_a(world);
		BlockPos pos = new BlockPos(0, 65, 0);
		// Calls the collision override directly, with no portal placed at pos. The first call must
		// move the bug into the dark caves world; the second, made from there, must bring it back.
		DarkCavesDimension.portal.func_196262_a(DarkCavesDimension.portal.func_176223_P(), world, pos, bug);
		assertSame(server.func_71218_a(darkCaves), bug.field_70170_p);
		DarkCavesDimension.portal.func_196262_a(DarkCavesDimension.portal.func_176223_P(), bug.field_70170_p, pos, bug);
		assertSame(world, bug.field_70170_p);
		// Reads the whole dimension JSON as one token, since \A matches only the start of input,
		// and requires it to name the dark caves biome.
		try (InputStream in = getClass().getResourceAsStream("/data/z3nadditions/dimension/dark_caves.json")) {
			assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("\"z3nadditions:dark_caves_biome\""));
		}
	}
}

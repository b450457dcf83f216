/*
 * Renders each of the four mod monsters twice through a counting buffer. It checks which textures
 * were drawn and that the named model parts turned between a still pose and a walking one. renders
 * spawns the entity, records part angles after the first draw, sets the motion fields, draws again
 * and compares. angles reads parts by reflection, so the names here must match fields declared in
 * each model class.
 */
package net.sydelix.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.sydelix.entity.GlyphidQueenEntity;
import net.sydelix.entity.LootBugEntity;
import net.sydelix.entity.LostGuardianEntity;
import net.sydelix.entity.MineralMantisEntity;

class RenderersTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void lootBug() throws Exception {
		// A null glow means lootbug.png must be the only texture drawn.
		renders(LootBugEntity.entity, "lootbug", null, "head");
	}

	@Test
	void lostGuardian() throws Exception {
		renders(LostGuardianEntity.entity, "lostguardian", "lostguardianglow", "head", "leftarm", "rightarm", "leftleg", "rightleg");
	}

	@Test
	void mineralMantis() throws Exception {
		renders(MineralMantisEntity.entity, "mineralmantis", "mineralmantisglow", "head", "tail");
	}

	@Test
	void glyphidQueen() throws Exception {
		// The glyphid queen is drawn with the crawler textures.
		renders(GlyphidQueenEntity.entity, "crawler", "crawlerglow", "head", "leftleg1", "rightleg2", "leftleg3", "rightleg4", "leftleg", "rightleg");
	}

	/**
	 * Renders an entity of the type standing still, then walking with its head turned 30 degrees: the model is drawn with its
	 * texture, again with the glow texture if there is one, and each named part turns.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void renders(EntityType<?> type, String texture, String glow, String... parts) throws Exception {
		LivingEntity entity = (LivingEntity) type.func_200721_a(new MinecraftServer().func_71218_a(World.field_234918_g_));
		EntityRenderer renderer = new EntityRendererManager().func_78713_a(entity);
		Map<ResourceLocation, Integer> drawn = new HashMap<>();
		// Every vertex sent to the returned consumer adds one to its render type's texture, so
		// drawn maps texture to vertex count.
		IRenderTypeBuffer buffer = renderType -> (x, y, z) -> drawn.merge(renderType.texture, 1, Integer::sum);
		renderer.func_225623_a_(entity, 0, 0, new MatrixStack(), buffer, 15728880);
		// The same model object serves both draws, so both angle reads come from the same part
		// instances.
		Object model = ((IEntityRenderer) renderer).func_217764_d();
		float[] still = angles(model, parts);
		// Sets the walking motion and the 30 degree head turn before the second draw; drawn is
		// cleared first so only that draw is counted.
		entity.field_184619_aG = 0.5F;
		entity.field_70721_aZ = 0.8F;
		entity.field_70759_as = 30;
		drawn.clear();
		renderer.func_225623_a_(entity, 0, 0, new MatrixStack(), buffer, 15728880);
		// Unboxing throws NullPointerException if the base texture was never drawn, failing the
		// test here.
		int vertices = drawn.get(new ResourceLocation("z3nadditions:textures/" + texture + ".png"));
		assertTrue(vertices > 0);
		// A glow texture must get exactly as many vertices as the base. Without one, the key built
		// from "null" must be absent, and the size check rules out any other texture.
		assertEquals(glow == null ? null : vertices, drawn.get(new ResourceLocation("z3nadditions:textures/" + glow + ".png")));
		assertEquals(glow == null ? 1 : 2, drawn.size());
		float[] walking = angles(model, parts);
		// walking[1] is the Y turn of the first part, so each call must list head first; 30
		// degrees is about 0.5236 radians.
		assertEquals(Math.toRadians(30), walking[1], 1e-5);
		for (int i = 0; i < parts.length; i++)
			assertNotEquals(still[2 * i] + " " + still[2 * i + 1], walking[2 * i] + " " + walking[2 * i + 1], parts[i]);
	}

	/** The X and Y turns of each named part, in order. */
	private static float[] angles(Object model, String... parts) throws Exception {
		float[] angles = new float[2 * parts.length];
		for (int i = 0; i < parts.length; i++) {
			// getDeclaredField sees only fields declared on the model's own class, not inherited
			// ones; a wrong name throws NoSuchFieldException.
			Field field = model.getClass().getDeclaredField(parts[i]);
			field.setAccessible(true);
			ModelRenderer part = (ModelRenderer) field.get(model);
			// Stored as pairs, X at 2i and Y at 2i+1.
			angles[2 * i] = part.field_78795_f;
			angles[2 * i + 1] = part.field_78796_g;
		}
		return angles;
	}
}

/*
 * Client-side rendering for the glyphid queen entity. A Forge event handler registers a mob
 * renderer that draws a hand-built box model with one fixed texture, then draws the same model
 * again through a layer that uses a glow texture at a fixed light level. The model builds its part
 * tree once in its constructor. Each frame the renderer sets leg and head angles through the pose
 * method and then calls the render method, which walks only the root parts so that children follow
 * their parents. The glow layer shares that model instance, so it draws whatever pose was set
 * last.
 */
package net.sydelix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.sydelix.entity.GlyphidQueenEntity;

@OnlyIn(Dist.CLIENT)
public class GlyphidQueenRenderer {
	/**
	 * Non-static handler: it receives ModelRegistryEvent only when an instance of this class is
	 * registered on an event bus, not the class itself.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that the registry calls with the render manager. Each call
			// builds a fresh model and renderer, with 1.4 as the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(GlyphidQueenEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelglyphidqueen(), 1.4f) {
						{
							// The instance initializer attaches the glow layer and passes this
							// renderer, so the layer can reach the same model.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						// Every entity gets the same base texture, whatever its state.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("z3nadditions:textures/crawler.png");
						}
					});
		}
	}

	/**
	 * Layer drawn after the main model. It has no geometry of its own and redraws the parent
	 * renderer's model with a second texture.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(final IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * The limb, age and head arguments go unread, because the main renderer has already posed
		 * the shared model for this frame, so it is drawn as it stands.
		 */
		public void func_225628_a_(final MatrixStack matrixStackIn, final IRenderTypeBuffer bufferIn, final int packedLightIn,
				final T entitylivingbaseIn, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks,
				final float netHeadYaw, final float headPitch) {
			// A render type for the glow texture is requested on every call. The light value
			// 15728640 equals 15 shifted left by 20 bits.
			final IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("z3nadditions:textures/crawlerglow.png")));
			// fixed full-bright light value so the glow texture ignores world lighting
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * Box model on a 128 by 128 texture: a body, a head and six legs. Each root holds rotated
	 * child boxes whose pivots are relative to that root. The pose method moves the six legs and
	 * the head, but never the body.
	 */
	public static class Modelglyphidqueen extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer head;
		private final ModelRenderer cube_r4;
		private final ModelRenderer leftleg1;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer rightleg2;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer leftleg3;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer rightleg4;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer leftleg;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer rightleg;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;

		public Modelglyphidqueen() {
			// These must be set before any ModelRenderer is created, because each part copies the
			// model's texture size when it is constructed. Setting them later would leave the
			// parts mapping UVs for a different sheet size.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			// Roots get their pivot in model space. Children get pivots relative to their root, so
			// cube_r1 at (0, -1, 0) sits at y 14, one unit above the body pivot at y 15.
			this.body = new ModelRenderer(this);
			this.body.func_78793_a(0.0F, 15.0F, 0.0F);

			this.cube_r1 = new ModelRenderer(this);
			this.cube_r1.func_78793_a(0.0F, -1.0F, 0.0F);
			this.body.func_78792_a(this.cube_r1);
			// Angles are in radians: 0.1745 is about 10 degrees of pitch, applied to all three
			// boxes below.
			this.setRotationAngle(this.cube_r1, 0.1745F, 0.0F, 0.0F);
			// Each call sets a texture offset, then adds a box with origin x, y, z, size width,
			// height, depth, zero growth and no mirroring. This box spans x -7..7, y -7..-3 and z
			// 8..25 in cube_r1's rotated frame.
			this.cube_r1.func_78784_a(0, 107).func_228303_a_(-7.0F, -7.0F, 8.0F, 14.0F, 4.0F, 17.0F, 0.0F, false);
			this.cube_r1.func_78784_a(0, 0).func_228303_a_(-6.0F, -6.0F, 9.0F, 12.0F, 9.0F, 15.0F, 0.0F, false);
			this.cube_r1.func_78784_a(28, 34).func_228303_a_(-3.0F, -2.0F, 4.0F, 6.0F, 4.0F, 8.0F, 0.0F, false);

			this.cube_r2 = new ModelRenderer(this);
			this.cube_r2.func_78793_a(0.0F, -1.0F, 0.0F);
			this.body.func_78792_a(this.cube_r2);
			// 0.2618 rad is about 15 degrees, a steeper tilt than cube_r1 for these three boxes.
			this.setRotationAngle(this.cube_r2, 0.2618F, 0.0F, 0.0F);
			this.cube_r2.func_78784_a(0, 54).func_228303_a_(-3.0F, -2.0F, -8.0F, 6.0F, 6.0F, 4.0F, 0.0F, false);
			this.cube_r2.func_78784_a(0, 114).func_228303_a_(-5.0F, -5.0F, -6.0F, 10.0F, 2.0F, 12.0F, 0.0F, false);
			this.cube_r2.func_78784_a(0, 24).func_228303_a_(-4.0F, -4.0F, -5.0F, 8.0F, 8.0F, 10.0F, 0.0F, false);

			this.cube_r3 = new ModelRenderer(this);
			this.cube_r3.func_78793_a(0.0F, -4.0F, -7.0F);
			this.body.func_78792_a(this.cube_r3);
			// The pivot moves to (0, -4, -7), so the roughly 50 degree turn (0.8727 rad) happens
			// about that point rather than about the body pivot.
			this.setRotationAngle(this.cube_r3, 0.8727F, 0.0F, 0.0F);
			this.cube_r3.func_78784_a(0, 114).func_228303_a_(-4.0F, -0.2905F, -4.815F, 8.0F, 2.0F, 5.0F, 0.0F, false);

			this.head = new ModelRenderer(this);
			// The head is a root rather than a body child. Turning it in the pose method therefore
			// moves only the head and cube_r4.
			this.head.func_78793_a(0.0F, 19.0F, -6.0F);
			this.head.func_78784_a(20, 54).func_228303_a_(-2.5F, -1.0F, -4.0F, 5.0F, 5.0F, 4.0F, 0.0F, false);
			this.head.func_78784_a(0, 119).func_228303_a_(-3.5F, -2.0F, -5.0F, 7.0F, 4.0F, 4.0F, 0.0F, false);
			this.head.func_78784_a(0, 5).func_228303_a_(-3.5F, 3.0F, -5.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			this.head.func_78784_a(0, 0).func_228303_a_(2.5F, 3.0F, -5.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			this.cube_r4 = new ModelRenderer(this);
			this.cube_r4.func_78793_a(3.5F, 4.0F, -1.6F);
			this.head.func_78792_a(this.cube_r4);
			// As a head child, cube_r4 follows head yaw and pitch on top of its own -0.3927 rad,
			// which is about -22.5 degrees.
			this.setRotationAngle(this.cube_r4, -0.3927F, 0.0F, 0.0F);
			this.cube_r4.func_78784_a(6, 0).func_228303_a_(-1.0F, 0.2F, -6.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			this.cube_r4.func_78784_a(6, 5).func_228303_a_(-7.0F, 0.2F, -6.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);

			// Every leg root holds two children built the same way. The long segment pivots at
			// (6.6, -3, -6), the short one at (0.6, 0, -1), and both use the same angles. The legs
			// differ only in root pivot, root yaw and long box length, which runs from 19 to 21.
			this.leftleg1 = new ModelRenderer(this);
			this.leftleg1.func_78793_a(4.0F, 16.0F, -2.0F);

			this.cube_r5 = new ModelRenderer(this);
			this.cube_r5.func_78793_a(6.6F, -3.0F, -6.0F);
			this.leftleg1.func_78792_a(this.cube_r5);
			this.setRotationAngle(this.cube_r5, -0.8727F, 0.3491F, 1.1345F);
			this.cube_r5.func_78784_a(0, 106).func_228303_a_(-5.3622F, -2.1791F, -1.7958F, 20.0F, 4.0F, 2.0F, 0.0F, false);
			this.cube_r5.func_78784_a(0, 46).func_228303_a_(-0.3622F, -1.1791F, -0.7958F, 15.0F, 2.0F, 2.0F, 0.0F, false);

			this.cube_r6 = new ModelRenderer(this);
			this.cube_r6.func_78793_a(0.6F, 0.0F, -1.0F);
			this.leftleg1.func_78792_a(this.cube_r6);
			this.setRotationAngle(this.cube_r6, -0.3054F, 0.6109F, -0.48F);
			this.cube_r6.func_78784_a(26, 50).func_228303_a_(-2.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, 0.0F, false);

			this.rightleg2 = new ModelRenderer(this);
			this.rightleg2.func_78793_a(4.0F, 16.0F, 0.0F);
			// Root yaw fans the legs around the body: -0.6981 is about -40 degrees here. The later
			// legs use -1.2217 (about -70), 2.9234 (about 167.5), 2.4871 (about 142.5) and 1.789
			// (about 102.5), while leftleg1 keeps zero.
			this.setRotationAngle(this.rightleg2, 0.0F, -0.6981F, 0.0F);

			this.cube_r7 = new ModelRenderer(this);
			this.cube_r7.func_78793_a(6.6F, -3.0F, -6.0F);
			this.rightleg2.func_78792_a(this.cube_r7);
			this.setRotationAngle(this.cube_r7, -0.8727F, 0.3491F, 1.1345F);
			this.cube_r7.func_78784_a(3, 114).func_228303_a_(-6.3622F, -2.1791F, -1.7958F, 21.0F, 4.0F, 2.0F, 0.0F, false);
			this.cube_r7.func_78784_a(39, 8).func_228303_a_(-0.3622F, -1.1791F, -0.7958F, 15.0F, 2.0F, 2.0F, 0.0F, false);

			this.cube_r8 = new ModelRenderer(this);
			this.cube_r8.func_78793_a(0.6F, 0.0F, -1.0F);
			this.rightleg2.func_78792_a(this.cube_r8);
			this.setRotationAngle(this.cube_r8, -0.3054F, 0.6109F, -0.48F);
			this.cube_r8.func_78784_a(0, 50).func_228303_a_(-2.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, 0.0F, false);

			this.leftleg3 = new ModelRenderer(this);
			this.leftleg3.func_78793_a(4.0F, 15.0F, 4.0F);
			this.setRotationAngle(this.leftleg3, 0.0F, -1.2217F, 0.0F);

			this.cube_r9 = new ModelRenderer(this);
			this.cube_r9.func_78793_a(6.6F, -3.0F, -6.0F);
			this.leftleg3.func_78792_a(this.cube_r9);
			this.setRotationAngle(this.cube_r9, -0.8727F, 0.3491F, 1.1345F);
			this.cube_r9.func_78784_a(2, 113).func_228303_a_(-6.3622F, -2.1791F, -1.7958F, 21.0F, 4.0F, 2.0F, 0.0F, false);
			this.cube_r9.func_78784_a(39, 4).func_228303_a_(-0.3622F, -1.1791F, -0.7958F, 15.0F, 2.0F, 2.0F, 0.0F, false);

			this.cube_r10 = new ModelRenderer(this);
			this.cube_r10.func_78793_a(0.6F, 0.0F, -1.0F);
			this.leftleg3.func_78792_a(this.cube_r10);
			this.setRotationAngle(this.cube_r10, -0.3054F, 0.6109F, -0.48F);
			this.cube_r10.func_78784_a(48, 38).func_228303_a_(-2.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, 0.0F, false);

			this.rightleg4 = new ModelRenderer(this);
			this.rightleg4.func_78793_a(-4.0F, 15.0F, 3.0F);
			this.setRotationAngle(this.rightleg4, 0.0F, 2.9234F, 0.0F);

			this.cube_r11 = new ModelRenderer(this);
			this.cube_r11.func_78793_a(6.6F, -3.0F, -6.0F);
			this.rightleg4.func_78792_a(this.cube_r11);
			this.setRotationAngle(this.cube_r11, -0.8727F, 0.3491F, 1.1345F);
			this.cube_r11.func_78784_a(0, 109).func_228303_a_(-6.3622F, -2.1791F, -1.7958F, 21.0F, 4.0F, 2.0F, 0.0F, false);
			this.cube_r11.func_78784_a(39, 0).func_228303_a_(-0.3622F, -1.1791F, -0.7958F, 15.0F, 2.0F, 2.0F, 0.0F, false);

			this.cube_r12 = new ModelRenderer(this);
			this.cube_r12.func_78793_a(0.6F, 0.0F, -1.0F);
			this.rightleg4.func_78792_a(this.cube_r12);
			this.setRotationAngle(this.cube_r12, -0.3054F, 0.6109F, -0.48F);
			this.cube_r12.func_78784_a(48, 34).func_228303_a_(-2.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, 0.0F, false);

			this.leftleg = new ModelRenderer(this);
			this.leftleg.func_78793_a(-4.0F, 15.0F, -1.0F);
			this.setRotationAngle(this.leftleg, 0.0F, 2.4871F, 0.0F);

			this.cube_r13 = new ModelRenderer(this);
			this.cube_r13.func_78793_a(6.6F, -3.0F, -6.0F);
			this.leftleg.func_78792_a(this.cube_r13);
			this.setRotationAngle(this.cube_r13, -0.8727F, 0.3491F, 1.1345F);
			this.cube_r13.func_78784_a(2, 108).func_228303_a_(-5.3622F, -2.1791F, -1.7958F, 20.0F, 4.0F, 2.0F, 0.0F, false);
			this.cube_r13.func_78784_a(26, 30).func_228303_a_(-0.3622F, -1.1791F, -0.7958F, 15.0F, 2.0F, 2.0F, 0.0F, false);

			this.cube_r14 = new ModelRenderer(this);
			this.cube_r14.func_78793_a(0.6F, 0.0F, -1.0F);
			this.leftleg.func_78792_a(this.cube_r14);
			this.setRotationAngle(this.cube_r14, -0.3054F, 0.6109F, -0.48F);
			this.cube_r14.func_78784_a(34, 46).func_228303_a_(-2.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, 0.0F, false);

			this.rightleg = new ModelRenderer(this);
			this.rightleg.func_78793_a(-4.0F, 15.0F, -3.0F);
			this.setRotationAngle(this.rightleg, 0.0F, 1.789F, 0.0F);

			this.cube_r15 = new ModelRenderer(this);
			this.cube_r15.func_78793_a(6.6F, -3.0F, -6.0F);
			this.rightleg.func_78792_a(this.cube_r15);
			this.setRotationAngle(this.cube_r15, -0.8727F, 0.3491F, 1.1345F);
			this.cube_r15.func_78784_a(2, 117).func_228303_a_(-4.3622F, -2.1791F, -1.7958F, 19.0F, 4.0F, 2.0F, 0.0F, false);
			this.cube_r15.func_78784_a(26, 26).func_228303_a_(-0.3622F, -1.1791F, -0.7958F, 15.0F, 2.0F, 2.0F, 0.0F, false);

			this.cube_r16 = new ModelRenderer(this);
			this.cube_r16.func_78793_a(0.6F, 0.0F, -1.0F);
			this.rightleg.func_78792_a(this.cube_r16);
			this.setRotationAngle(this.cube_r16, -0.3054F, 0.6109F, -0.48F);
			this.cube_r16.func_78784_a(0, 42).func_228303_a_(-2.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Only the eight roots are drawn. Each part renders its children with its own transform
		 * applied, so all sixteen cube_r parts follow their roots.
		 */
		@Override
		public void func_225598_a_(final MatrixStack matrixStack, final IVertexBuilder buffer, final int packedLight, final int packedOverlay,
				final float red, final float green, final float blue, final float alpha) {
			this.body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.leftleg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.rightleg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.leftleg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.rightleg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z rotation in radians directly. The pose method later overwrites only
		 * leg pitch and head yaw and pitch, so the leg yaw and child angles set here persist.
		 */
		public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Leg pitch is cos(limbSwing) times limbSwingAmount. rightleg, rightleg2 and rightleg4 use
		 * +1 and the other three legs use -1, so the two groups swing in opposite phase. With
		 * limbSwing 0 and limbSwingAmount 0.5, the first group gets 0.5 rad and the second -0.5.
		 * With amount 0, every leg returns to the zero pitch it had after construction.
		 */
		@Override
		public void func_225597_a_(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks,
				final float netHeadYaw, final float headPitch) {
			this.rightleg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.rightleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// 57.295776 is 180 divided by pi, turning degrees into radians: a netHeadYaw of 90
			// gives about 1.571.
			this.head.field_78796_g = netHeadYaw / 57.295776f;
			this.head.field_78795_f = headPitch / 57.295776f;
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.leftleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.leftleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
		}
	}
}

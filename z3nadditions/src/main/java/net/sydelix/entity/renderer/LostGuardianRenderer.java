/*
 * Registers a client-only renderer for the lost guardian and defines its six-part humanoid box
 * model plus an emissive layer. On the model registry event, the handler registers a factory whose
 * mob renderer adds a glow layer in its initializer and returns a fixed base texture. Each frame
 * the renderer poses the model from look and walk values and draws the base texture under world
 * light. The layer then redraws the same posed model with a second texture at full brightness.
 * Head, arms and legs each have their own pivot, so their rotations turn them about neck, shoulder
 * or hip points.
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
import net.sydelix.entity.LostGuardianEntity;

@OnlyIn(Dist.CLIENT) public class LostGuardianRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
            @OnlyIn(Dist.CLIENT)
                public void registerModels(ModelRegistryEvent event) {
                    RenderingRegistry.registerEntityRenderingHandler(LostGuardianEntity.entity, renderManager -> new MobRenderer(renderManager, new LostGuardianRenderer.Modellostguardian(), 0.5f){
                        {
                            // This instance initializer runs after the mob renderer's constructor,
                            // so the layer receives a fully built renderer whose model it reuses.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }
                        @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("z3nadditions:textures/lostguardian.png");
                            }
                    });
                }
    }

    @OnlyIn(Dist.CLIENT)
        private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
    {
        public GlowingLayer(IEntityRenderer<T, M> er)
        {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // A render type and buffer for the glow texture are fetched on every call. The overlay
            // argument is the no-overlay value, and the colour passed is plain white at full
            // alpha.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("z3nadditions:textures/lostguardianglow.png")));
            // drawn at full brightness so the glow texture ignores world lighting
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
    public static class Modellostguardian extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer leftarm;
        private final ModelRenderer rightarm;
        private final ModelRenderer leftleg;
        private final ModelRenderer rightleg;
        public Modellostguardian() {
            // The texture is 64 by 64. For example, the 5x7x5 arm box at (32,32) unfolds to
            // 2*(5+5)=20 by 5+7=12 pixels and ends at (52,44).
            field_78090_t = 64;
            field_78089_u = 64;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 8.0F, 0.4F);
            body.func_78784_a(0, 0).func_228303_a_(-6.0F, -4.0F, -3.4F, 12.0F, 7.0F, 7.0F, 0.0F, false);
            body.func_78784_a(20, 44).func_228303_a_(-2.0F, 3.0F, -2.4F, 4.0F, 5.0F, 5.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 2.0F, 0.0F);
            head.func_78784_a(0, 14).func_228303_a_(-5.0F, -6.0F, -2.0F, 10.0F, 6.0F, 5.0F, 0.0F, false);

            leftarm = new ModelRenderer(this);
            // Arm pivots sit at x = ±6, the body's side edges, and at y = 6, so rotating an arm
            // swings it from its shoulder while its boxes hang down from there.
            leftarm.func_78793_a(6.0F, 6.0F, 0.0F);
            leftarm.func_78784_a(32, 32).func_228303_a_(1.0F, -4.0F, -2.0F, 5.0F, 7.0F, 5.0F, 0.0F, false);
            leftarm.func_78784_a(47, 23).func_228303_a_(2.0F, 1.0F, -1.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);
            leftarm.func_78784_a(0, 41).func_228303_a_(1.0F, 11.0F, -2.0F, 5.0F, 4.0F, 5.0F, 0.0F, false);

            rightarm = new ModelRenderer(this);
            rightarm.func_78793_a(-6.0F, 6.0F, 0.0F);
            rightarm.func_78784_a(30, 14).func_228303_a_(-6.0F, -4.0F, -2.0F, 5.0F, 7.0F, 5.0F, 0.0F, false);
            rightarm.func_78784_a(38, 44).func_228303_a_(-5.0F, 1.0F, -1.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);
            rightarm.func_78784_a(38, 0).func_228303_a_(-6.0F, 11.0F, -2.0F, 5.0F, 4.0F, 5.0F, 0.0F, false);

            leftleg = new ModelRenderer(this);
            // Leg pivots at y = 14 are the hip points. Each leg box runs from 1 unit above the
            // pivot to 10 below, reaching y = 24.
            leftleg.func_78793_a(-3.0F, 14.0F, 0.0F);
            leftleg.func_78784_a(16, 25).func_228303_a_(-3.0F, -1.0F, -2.0F, 3.0F, 11.0F, 5.0F, 0.0F, false);

            rightleg = new ModelRenderer(this);
            rightleg.func_78793_a(3.0F, 14.0F, 0.6F);
            rightleg.func_78784_a(0, 25).func_228303_a_(0.0F, -1.0F, -2.6F, 3.0F, 11.0F, 5.0F, 0.0F, false);
        }

        /**
         * Parts are drawn in order with the caller's matrix stack, light and overlay; the colour
         * arguments are not passed to them.
         */
        @Override
            public void func_225598_a_ (MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
                body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
            public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Dividing by 180/π turns degrees into radians, e.g. a 45 degree pitch becomes
                // about 0.785.
                this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
                this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
                // Legs swing on cos(limbSwing) with opposite signs, so one leg goes forward as the
                // other goes back. limbSwingAmount scales the swing and is zero at rest, which
                // leaves all limbs straight.
                this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
                // Arms use a slower 0.6662 frequency, and the right arm adds π so it opposes the
                // left. At limbSwing 0 and amount 1: right leg 1, left leg -1, right arm cos(π) =
                // -1, left arm 1. Because arms and legs use different frequencies they drift out
                // of step. At limbSwing π the legs give -1 and 1, while the arms give about 0.5
                // (right) and -0.5 (left).
                this.rightarm.field_78795_f  = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
                this.leftleg.field_78795_f  = MathHelper.func_76134_b(limbSwing * 1.0F) * (-1.0F) * limbSwingAmount;
                this.leftarm.field_78795_f  = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            }
    }
}

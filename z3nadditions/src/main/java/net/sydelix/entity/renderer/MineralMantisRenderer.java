/*
 * Registers a client-only renderer for the mineral mantis and defines a flat, wide body model with
 * a separate head and tail, plus a glow layer. On the model registry event, the handler registers
 * a factory whose mob renderer attaches the layer and returns the base texture. Each frame the
 * head follows the look angles and the tail sways sideways with walking. The base pass draws the
 * model under world light, and the layer then draws the same posed model with the glow texture at
 * full brightness.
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
import net.sydelix.entity.MineralMantisEntity;

@OnlyIn(Dist.CLIENT) public class MineralMantisRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
            @OnlyIn(Dist.CLIENT)
                public void registerModels(ModelRegistryEvent event) {
                    RenderingRegistry.registerEntityRenderingHandler(MineralMantisEntity.entity, renderManager -> new MobRenderer(renderManager, new MineralMantisRenderer.Modelmineralmantis(), 0.5f){
                        {
                            // The layer is added in the anonymous subclass's initializer, after
                            // the renderer is built, so it is bound to this renderer and shares
                            // its model.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }
                        @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("z3nadditions:textures/mineralmantis.png");
                            }
                    });
                }
    }

    @OnlyIn(Dist.CLIENT)
        private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
            public GlowingLayer(IEntityRenderer<T, M> er) {
                super(er);
            }

            public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
                    float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                    float netHeadYaw, float headPitch) {
                // A new resource location, render type and buffer are built on each call; the glow
                // pass uses no overlay and white at full alpha.
                IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("z3nadditions:textures/mineralmantisglow.png")));
                // drawn at full brightness so the glow texture ignores world lighting
                this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        }
    public static class Modelmineralmantis extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer tail;
        private final ModelRenderer head;
        public Modelmineralmantis() {
            // The texture is 128 by 128. For example, the 10x4x15 box at (0,31) unfolds to
            // 2*(10+15)=50 by 15+4=19 pixels, and the 6x1x7 box at (0,56) reaches down to row
            // 56+7+1=64.
            field_78090_t = 128;
            field_78089_u = 128;

            body = new ModelRenderer(this);
            // The body pivot at x = -1 shifts the whole body sideways. The tail and head pivots
            // use the same x, so all three line up.
            body.func_78793_a(-1.0F, 12.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.0F, -8.0F, 8.0F, 2.0F, 18.0F, 0.0F, false);
            body.func_78784_a(0, 56).func_228303_a_(-3.0F, 0.0F, 10.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
            body.func_78784_a(0, 31).func_228303_a_(-5.0F, -2.0F, -7.0F, 10.0F, 4.0F, 15.0F, 0.0F, false);
            // This box has zero width on x, so it draws as a flat plane on the centre line, 6 high
            // and 16 long, rising above the body.
            body.func_78784_a(0, 34).func_228303_a_(0.0F, -8.0F, -7.0F, 0.0F, 6.0F, 16.0F, 0.0F, false);
            body.func_78784_a(35, 31).func_228303_a_(-6.0F, -1.0F, -6.0F, 12.0F, 2.0F, 13.0F, 0.0F, false);
            body.func_78784_a(34, 0).func_228303_a_(-9.0F, 0.0F, -4.0F, 18.0F, 1.0F, 10.0F, 0.0F, false);
            body.func_78784_a(0, 20).func_228303_a_(-10.0F, 0.9F, -3.0F, 20.0F, 1.0F, 10.0F, 0.0F, false);
            body.func_78784_a(50, 11).func_228303_a_(7.0F, 0.9F, -3.0F, 4.0F, 1.0F, 11.0F, 0.0F, false);
            body.func_78784_a(39, 46).func_228303_a_(-11.0F, 0.9F, -3.0F, 4.0F, 1.0F, 11.0F, 0.0F, false);

            tail = new ModelRenderer(this);
            // The tail pivot at z = 17 matches the rear end of the body's plate that runs from 10
            // to 17. The tail box extends 9 units back from there, and yaw swings it about that
            // joint.
            tail.func_78793_a(-1.0F, 12.6F, 17.0F);
            tail.func_78784_a(23, 50).func_228303_a_(-1.0F, -0.6F, 0.0F, 2.0F, 1.0F, 9.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // The head pivot at z = -8 matches the body's front edge, so the head boxes extend
            // forward from it and turn about that point.
            head.func_78793_a(-1.0F, 13.0F, -8.0F);
            head.func_78784_a(50, 23).func_228303_a_(-5.0F, -2.0F, -5.0F, 10.0F, 2.0F, 5.0F, 0.0F, false);
            head.func_78784_a(0, 6).func_228303_a_(-5.0F, 0.0F, -8.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(3.0F, 0.0F, -8.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
        }

        /**
         * Parts are drawn in order with the caller's matrix stack, light and overlay; the colour
         * arguments are not passed to them.
         */
        @Override
            public void func_225598_a_ (MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
                body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
            public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Yaw and pitch are converted from degrees to radians by dividing by 180/π.
                this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
                this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
                // Tail yaw is cos(limbSwing·0.6662) scaled by limbSwingAmount. At rest the amount
                // is zero and the tail stays straight. At limbSwing 0 and amount 0.5 it turns 0.5
                // radians, and it swings back and forth as limbSwing grows. Only yaw is set, so
                // the sway is side to side.
                this.tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            }
    }
}

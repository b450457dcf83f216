/*
 * Registers a client-only renderer for the loot bug entity and defines its two-part box model.
 * When the model registry event fires, the handler gives the rendering registry a factory. For
 * each render manager, that factory builds a mob renderer around a fresh model, with a 0.5 shadow
 * radius and one fixed texture. The model builds its body and head boxes once in its constructor.
 * Each frame the renderer first sets the head's angles from the look direction, then draws body
 * and head with the same matrix stack, buffer, light and overlay.
 */
package net.sydelix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.sydelix.entity.LootBugEntity;

@OnlyIn(Dist.CLIENT) public class LootBugRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
            @OnlyIn(Dist.CLIENT)
                public void registerModels(ModelRegistryEvent event) {
                    // The lambda runs once per render manager the registry supplies, so each
                    // renderer owns its own model instance. The anonymous subclass only overrides
                    // the texture lookup and returns the same texture for every entity.
                    RenderingRegistry.registerEntityRenderingHandler(LootBugEntity.entity, renderManager -> new MobRenderer(renderManager, new LootBugRenderer.Modellootbug(), 0.5f){
                        @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("z3nadditions:textures/lootbug.png");
                            }
                    });
                }
    }

    public static class Modellootbug extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        public Modellootbug() {
            // The texture is 64 by 64, and each texture offset plus its box's unfolded size must
            // fit inside it. For example, the 6x7x1 box at (42,42) unfolds to 2*(6+1)=14 by 1+7=8
            // pixels and ends at (56,50).
            field_78090_t = 64;
            field_78089_u = 64;

            body = new ModelRenderer(this);
            // The body's box coordinates below are relative to this pivot, so its cubes sit around
            // (0,20,1) in model space.
            body.func_78793_a(0.0F, 20.0F, 1.0F);
            body.func_78784_a(0, 0).func_228303_a_(-6.0F, -6.0F, -6.0F, 12.0F, 10.0F, 12.0F, 0.0F, false);
            body.func_78784_a(28, 28).func_228303_a_(-5.0F, -5.0F, 5.0F, 10.0F, 9.0F, 4.0F, 0.0F, false);
            body.func_78784_a(0, 22).func_228303_a_(-5.0F, -5.0F, -7.0F, 10.0F, 9.0F, 4.0F, 0.0F, false);
            body.func_78784_a(36, 0).func_228303_a_(-4.0F, -4.0F, 7.0F, 8.0F, 8.0F, 4.0F, 0.0F, false);
            body.func_78784_a(0, 35).func_228303_a_(-4.0F, -4.0F, -9.0F, 8.0F, 8.0F, 4.0F, 0.0F, false);
            body.func_78784_a(42, 42).func_228303_a_(-3.0F, -3.0F, 11.0F, 6.0F, 7.0F, 1.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // The head has its own pivot at the front of the body, so its yaw and pitch turn it
            // about that point rather than the body's centre.
            head.func_78793_a(0.0F, 21.0F, -7.0F);
            head.func_78784_a(24, 41).func_228303_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 3.0F, 0.0F, false);
            head.func_78784_a(0, 2).func_228303_a_(-3.0F, 2.0F, -4.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(1.0F, 2.0F, -4.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
        }

        @Override
            public void func_225598_a_ (MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
                body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
            public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Look angles arrive in degrees but parts take radians, so dividing by 180/π
                // converts them: a 90 degree yaw becomes 90/57.296 ≈ 1.571. Only the head moves;
                // the body keeps its constructor pose.
                this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
                this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            }
    }
}

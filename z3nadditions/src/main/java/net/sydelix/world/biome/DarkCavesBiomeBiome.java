/*
 * Registers the mod's dark caves biome. The constructor hooks a handler onto the mod event bus.
 * When the biome registry event fires, the handler builds the biome once and registers it as
 * z3nadditions:dark_caves_biome. The built instance stays in the static biome field, which both
 * blocks a second build and lets other code reach it.
 */
package net.sydelix.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.client.audio.BackgroundMusicSelector;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.sydelix.Z3nadditionsModElements;
import net.sydelix.block.DarkCaveMossBlock;

@Z3nadditionsModElements.ModElement.Tag
public class DarkCavesBiomeBiome extends Z3nadditionsModElements.ModElement {
	public static Biome biome;

	public DarkCavesBiomeBiome(Z3nadditionsModElements instance) {
		super(instance, 302);
		// The handler is registered in the constructor so it is already on the bus when the
		// registry event fires; registering it later would miss that event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Empty because all the setup work happens in the registry event handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// If the event fires again, the existing biome is kept and not registered a second
			// time under the same name.
			if (biome == null) {
				// All six colour slots get the same packed value, so changing the biome's tint
				// means editing every one of them.
				BiomeAmbience effects = new BiomeAmbience.Builder()
						.func_235239_a_(-16545956)
						.func_235246_b_(-16545956)
						.func_235248_c_(-16545956)
						.func_242539_d(-16545956)
						.func_242540_e(-16545956)
						.func_242541_f(-16545956)
						.func_235240_a_(new BackgroundMusicSelector(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.basalt_deltas.loop")), 12000, 24000, true))
						.func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_239813_am_, 0.005f))
						.func_235238_a_();
				// The top layer is DarkCaveMossBlock's default state, so DarkCaveMossBlock.block
				// must already be set when this event runs; if it is still null, this line throws
				// a NullPointerException.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(DarkCaveMossBlock.block.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));

				// The noise placement picks between two counts: where the noise is below -0.8 it
				// uses 5, and elsewhere it uses 20.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
						.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 20))));
				// The six default helpers all add features to the same builder. They must run
				// before the builder is finished on the line that creates the biome.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243753_m(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243751_k(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				// Nothing is added to the spawn builder, so the biome gets only what this single
				// call sets up.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Both builders are finished here, so anything added to them after this line would
				// not reach the biome.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.2f).func_205420_b(0.2f).func_205414_c(0.0f).func_205417_d(0f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, which lets naming and registering
				// happen in one expression.
				event.getRegistry().register(biome.setRegistryName("z3nadditions:dark_caves_biome"));
			}
		}
	}
}

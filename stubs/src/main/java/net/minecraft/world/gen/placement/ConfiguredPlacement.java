// Stand-in for Minecraft's ConfiguredPlacement: placements are not part of the stand-in.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement {
}

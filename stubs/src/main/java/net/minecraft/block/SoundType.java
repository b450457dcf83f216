// Stand-in for Minecraft's SoundType: the sounds the mod names.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185853_f = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
}

// Stand-in for Minecraft's vertex sink: takes one position per vertex.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	void func_225582_a_(double x, double y, double z);
}

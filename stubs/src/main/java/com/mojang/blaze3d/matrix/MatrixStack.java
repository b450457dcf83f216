// Stand-in for Minecraft's matrix stack: the stand-in renders no geometry, so it holds nothing.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}

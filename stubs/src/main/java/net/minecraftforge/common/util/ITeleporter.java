// Stand-in for Forge's ITeleporter: the entity keeps its position.
package net.minecraftforge.common.util;

public interface ITeleporter {
}

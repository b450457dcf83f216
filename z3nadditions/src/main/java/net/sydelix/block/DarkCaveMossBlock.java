/*
 * Declares the dark_cave_moss block and its BlockItem as suppliers on the shared elements lists,
 * so both are built when the registries are filled. The @ObjectHolder field then points at the
 * registered block, and the tests expect that block as the dark caves biome's top surface block.
 */
package net.sydelix.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;
import net.sydelix.Z3nadditionsModElements;

@Z3nadditionsModElements.ModElement.Tag
public class DarkCaveMossBlock extends Z3nadditionsModElements.ModElement {
	@ObjectHolder("z3nadditions:dark_cave_moss")
	public static final Block block = null;

	public DarkCaveMossBlock(Z3nadditionsModElements instance) {
		super(instance, 301);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when it runs, so it depends on the block registry and this
		// holder being filled before items are built. Run any earlier, block is null and
		// getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185850_c).func_200948_a(0.6f, 0.6f));
			// Must match the path in the holder above, or block stays null.
			setRegistryName("dark_cave_moss");
		}
	}
}

package pririro.compactvoidminers.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

@SuppressWarnings("deprecation")
public class TransparentBlockBasic extends Block {

	/**
	 * The same name is passed to both calls, so the block's translation key and its registry name
	 * match.
	 */
	public TransparentBlockBasic(String name, Material material) {
		super(material);

		func_149663_c(name);
		setRegistryName(name);
	}

	@Override
	public boolean func_149662_c(IBlockState state) { //isOpaqueCube
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) { //isFullCube
		return false;
	}
}

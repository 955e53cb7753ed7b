package pririro.compactvoidminers.init;

import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pririro.compactvoidminers.blocks.voidpump.BlockVoidPump;

public class ModBlocks {

	public static BlockVoidPump voidPumpBlock;

	// Registers each block with its item and its tile entity, under the block's registry name.
	public static void init() {
		voidPumpBlock = new BlockVoidPump();
		ForgeRegistries.BLOCKS.register(voidPumpBlock);
		ForgeRegistries.ITEMS.register(new ItemBlock(voidPumpBlock).setRegistryName(voidPumpBlock.getRegistryName()));
		GameRegistry.registerTileEntity(voidPumpBlock.getTileEntityClass(), voidPumpBlock.getRegistryName());
	}
}

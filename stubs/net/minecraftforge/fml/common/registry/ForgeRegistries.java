// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.*;
import net.minecraft.item.*;
import net.minecraftforge.registries.*;

public class ForgeRegistries {
	/**
	 * A null registry name is stored as is; Forge's registries throw on it.
	 */
	public static final IForgeRegistry<Block> BLOCKS = block -> Block.field_149771_c.func_82595_a(block.getRegistryName(), block);
	public static final IForgeRegistry<Item> ITEMS = item -> Item.field_150901_e.func_82595_a(item.getRegistryName(), item);
}

// Stand-in for Minecraft 1.12.2.
package net.minecraft.world;

import net.minecraft.tileentity.*;
import net.minecraft.util.math.*;

public interface IBlockAccess {
	TileEntity func_175625_s(BlockPos pos);
}

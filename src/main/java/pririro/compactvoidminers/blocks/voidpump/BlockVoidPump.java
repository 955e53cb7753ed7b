/*
 * The void pump block. It creates a TileEntityVoidPump for its tile and lets that tile drop its
 * items when broken. When a player uses it, it opens the void pump GUI through GuiHandler.
 */
package pririro.compactvoidminers.blocks.voidpump;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pririro.compactvoidminers.CompactVoidMiners;
import pririro.compactvoidminers.blocks.BlockTileEntity;
import pririro.compactvoidminers.gui.GuiHandler;

public class BlockVoidPump extends BlockTileEntity<TileEntityVoidPump> {

	public BlockVoidPump() {
		super("void_pump", Material.field_151573_f);
	}

	@Override
	public Class<TileEntityVoidPump> getTileEntityClass() {
		return TileEntityVoidPump.class;
	}

	@Override
	public TileEntityVoidPump createTileEntity(World world, IBlockState state) {
		return new TileEntityVoidPump();
	}

	// The tile drops its filter and upgrades before the block and the tile go.
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) { //breakBlock
		// This must run while the tile still exists, before super removes the block.
		getTileEntity(world, pos).breakBlock(world, pos);
		super.func_180663_b(world, pos, state);
	}

	// The server opens the GUI, which opens it on the client too.
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { //onBlockActivated
		// Only the server opens the GUI. The method returns true on both sides, so the click
		// counts as handled.
		if (!world.field_72995_K) {
			// The position travels as three ints, and GuiHandler rebuilds a BlockPos from them to
			// find the tile.
			player.openGui(CompactVoidMiners.instance, GuiHandler.VOID_PUMP, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}
}

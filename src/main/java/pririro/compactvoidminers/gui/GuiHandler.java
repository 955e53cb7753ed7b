/*
 * For the void pump GUI ID, it builds the server's container and the client's screen around the
 * tile at the given coordinates.
 */
package pririro.compactvoidminers.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import pririro.compactvoidminers.blocks.voidpump.ContainerVoidPump;
import pririro.compactvoidminers.blocks.voidpump.GuiVoidPump;
import pririro.compactvoidminers.blocks.voidpump.TileEntityVoidPump;

public class GuiHandler implements IGuiHandler {

	public static final int VOID_PUMP = 0;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// The tile is looked up in the world passed in, so each side wraps its own copy of the
		// pump.
		return new ContainerVoidPump(player.field_71071_by, (TileEntityVoidPump)world.func_175625_s(new BlockPos(x, y, z)));
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntityVoidPump tile = (TileEntityVoidPump)world.func_175625_s(new BlockPos(x, y, z));
		// The client builds a ContainerVoidPump of its own with the same slot layout, so its slot
		// indices match the server container's.
		return new GuiVoidPump(new ContainerVoidPump(player.field_71071_by, tile), player.field_71071_by, tile);
	}
}

package pririro.compactvoidminers.blocks.voidpump;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.items.SlotItemHandler;

import pririro.compactvoidminers.CompactVoidMiners;
import pririro.compactvoidminers.blocks.TileEntityMachine;
import pririro.compactvoidminers.network.CreateBucketPacket;

public class ContainerVoidPump extends Container {

	private TileEntityVoidPump tileEntity;

	public ContainerVoidPump(InventoryPlayer playerInv, TileEntityVoidPump tile) {
		tileEntity = tile;

		// Upgrade slots from (8,18), 18 px apart, and the filter slot at (152,18).
		for (int i = 0; i < TileEntityMachine.UPGRADE_SLOTS; i++)
			func_75146_a(new SlotItemHandler(tile.getUpgradeInventory(), i, 8 + i * 18, 18));
		func_75146_a(new SlotItemHandler(tile.getFilterInventory(), 0, 152, 18));

		// The player's inventory under its label at y = 60, then the hotbar.
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++)
				func_75146_a(new Slot(playerInv, 9 + row * 9 + col, 8 + col * 18, 72 + row * 18));
		}
		for (int col = 0; col < 9; col++)
			func_75146_a(new Slot(playerInv, col, 8 + col * 18, 130));

		// Slot changes reach the tile through its IContainerListener methods.
		func_75132_a(tile);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) { //canInteractWith
		BlockPos pos = tileEntity.func_174877_v();
		return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
	}

	// Asks the server to fill the held bucket with this fluid from the tank.
	public void collectBucket(FluidStack fluid) {
		CompactVoidMiners.network.sendToServer(new CreateBucketPacket(tileEntity.func_174877_v(), fluid));
	}
}

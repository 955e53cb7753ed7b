/*
 * Handles a CreateBucketPacket on the server side. It reads the position and fluid from the
 * message, then passes the remaining work as a lambda to func_152344_a. That work checks the
 * position and the player's distance, then forwards the fluid and player to the void pump's
 * getFluidBucket.
 */
package pririro.compactvoidminers.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import pririro.compactvoidminers.blocks.voidpump.TileEntityVoidPump;

public class CreateBucketNetworkHandler implements IMessageHandler<CreateBucketPacket, IMessage> {

	@Override
	public IMessage onMessage(CreateBucketPacket message, MessageContext ctx) {
		EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
		// Both values are read before the lambda, so it captures only these locals.
		BlockPos blockPos = message.getBlockPos();
		FluidStack fluidStack = message.getFluidStack();
		serverPlayer.func_71121_q().func_152344_a(() -> {
			World world = serverPlayer.field_70170_p;
			// A null position, or one failing func_175667_e, ends the task with no effect.
			if (blockPos == null || !world.func_175667_e(blockPos)) {
				return;
			}
			// Measures to the block centre (each coordinate plus 0.5), and any result above 64.0
			// drops the request.
			if (serverPlayer.func_70092_e(blockPos.func_177958_n() + 0.5D, blockPos.func_177956_o() + 0.5D, blockPos.func_177952_p() + 0.5D) > 64.0D) {
				return;
			}
			TileEntity tileEntity = world.func_175625_s(blockPos);
			// Any other tile entity, or none at all, is ignored.
			if (tileEntity instanceof TileEntityVoidPump) {
				((TileEntityVoidPump) tileEntity).getFluidBucket(fluidStack, serverPlayer);
			}
		});

		// No reply message is sent back.
		return null;
	}
}

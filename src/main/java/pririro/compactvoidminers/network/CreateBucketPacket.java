/*
 * A client-to-server message carrying a block position and a fluid stack. It is written to a byte
 * buffer and read back in the same field order.
 */
package pririro.compactvoidminers.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class CreateBucketPacket implements IMessage {

	private BlockPos blockPos;
	private FluidStack fluidStack;

	/**
	 * The network layer needs this empty constructor to create a message before filling it with
	 * fromBytes.
	 */
	public CreateBucketPacket() {
	}

	public CreateBucketPacket(BlockPos blockPos, FluidStack fluidStack) {
		this.blockPos = blockPos;
		this.fluidStack = fluidStack;
	}

	public BlockPos getBlockPos() {
		return blockPos;
	}

	public FluidStack getFluidStack() {
		return fluidStack;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(blockPos.func_177958_n());
		buf.writeInt(blockPos.func_177956_o());
		buf.writeInt(blockPos.func_177952_p());
		// The fluid is sent by its registry name, as UTF-8 bytes after their length, followed by
		// the amount.
		byte[] name = fluidStack.getFluid().getName().getBytes(StandardCharsets.UTF_8);
		buf.writeInt(name.length);
		buf.writeBytes(name);
		buf.writeInt(fluidStack.amount);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		blockPos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		// Reads the length first and then that many bytes, matching the order toBytes wrote.
		String name = buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
		fluidStack = new FluidStack(FluidRegistry.getFluid(name), buf.readInt());
	}
}

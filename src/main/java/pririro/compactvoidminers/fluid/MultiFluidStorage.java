package pririro.compactvoidminers.fluid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * A tank of up to maxFluids kinds of fluid that share one capacity. Others may only drain it; the
 * machine fills it through fillInternal.
 */
public class MultiFluidStorage implements IFluidHandler {

	private final int capacity;
	private final int maxFluids;
	private final List<FluidStack> fluids = new ArrayList<FluidStack>();

	public MultiFluidStorage(int capacity, int maxFluids) {
		this.capacity = capacity;
		this.maxFluids = maxFluids;
	}

	public int getCapacity() {
		return capacity;
	}

	public int getFluidAmount() {
		int amount = 0;
		for (FluidStack fluid : fluids)
			amount += fluid.amount;
		return amount;
	}

	// Copies, in the order the fluids first came in.
	public List<FluidStack> getFluids() {
		List<FluidStack> copies = new ArrayList<FluidStack>();
		for (FluidStack fluid : fluids)
			copies.add(fluid.copy());
		return copies;
	}

	private FluidStack getStored(FluidStack resource) {
		for (FluidStack fluid : fluids) {
			if (fluid.isFluidEqual(resource))
				return fluid;
		}
		return null;
	}

	// A new kind of fluid fits only while there are fewer than maxFluids.
	public int fillInternal(FluidStack resource, boolean doFill) {
		FluidStack stored = getStored(resource);
		if (stored == null && fluids.size() >= maxFluids)
			return 0;
		int filled = Math.min(resource.amount, capacity - getFluidAmount());
		if (doFill && filled > 0) {
			if (stored == null)
				fluids.add(new FluidStack(resource.getFluid(), filled));
			else
				stored.amount += filled;
		}
		return filled;
	}

	@Override
	public int fill(FluidStack resource, boolean doFill) {
		return 0;
	}

	@Override
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		FluidStack stored = getStored(resource);
		if (stored == null)
			return null;
		int drained = Math.min(resource.amount, stored.amount);
		if (doDrain) {
			stored.amount -= drained;
			if (stored.amount == 0)
				fluids.remove(stored);
		}
		return new FluidStack(stored.getFluid(), drained);
	}

	// A filled bucket from 1000 mB of the fluid, or EMPTY when there is not that much.
	public ItemStack getFluidBucket(FluidStack fluid) {
		FluidStack bucket = new FluidStack(fluid.getFluid(), Fluid.BUCKET_VOLUME);
		FluidStack drained = drain(bucket, false);
		if (drained == null || drained.amount < Fluid.BUCKET_VOLUME)
			return ItemStack.field_190927_a;
		drain(bucket, true);
		return FluidUtil.getFilledBucket(bucket);
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		NBTTagList list = new NBTTagList();
		for (FluidStack fluid : fluids)
			list.func_74742_a(fluid.writeToNBT(new NBTTagCompound()));
		nbt.func_74782_a("fluids", list);
		return nbt;
	}

	public void readFromNBT(NBTTagCompound nbt) {
		fluids.clear();
		NBTTagList list = nbt.func_150295_c("fluids", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			FluidStack fluid = FluidStack.loadFluidStackFromNBT(list.func_150305_b(i));
			if (fluid != null)
				fluids.add(fluid);
		}
	}

	// Follows the fluids and their amounts, so a change of contents changes it.
	@Override
	public int hashCode() {
		return fluids.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MultiFluidStorage))
			return false;
		List<FluidStack> other = ((MultiFluidStorage)o).fluids;
		boolean same = other.size() == fluids.size();
		for (int i = 0; same && i < fluids.size(); i++)
			same = fluids.get(i).isFluidStackIdentical(other.get(i));
		return same;
	}
}

// Stand-in for Forge 1.12.2.
package net.minecraftforge.fluids;

import net.minecraft.nbt.*;

public class FluidStack {
	public int amount;
	private final Fluid fluid;
	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		Fluid fluid = nbt == null ? null : FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		return nbt;
	}

	public final Fluid getFluid() { return fluid; }
	public String getLocalizedName() { return fluid.getLocalizedName(this); }
	public String getUnlocalizedName() { return fluid.getUnlocalizedName(); }
	public FluidStack copy() { return new FluidStack(fluid, amount); }
	/**
	 * No NBT tag is kept, so unlike Forge only the fluid is compared.
	 */
	public boolean isFluidEqual(FluidStack other) { return other != null && fluid == other.fluid; }
	public boolean isFluidStackIdentical(FluidStack other) { return isFluidEqual(other) && amount == other.amount; }
	public final int hashCode() { return 31 * (31 + fluid.hashCode()) + amount; }
	public final boolean equals(Object o) { return o instanceof FluidStack other && isFluidEqual(other); }
}

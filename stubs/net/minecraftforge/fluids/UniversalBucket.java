// Stand-in for Forge 1.12.2.
package net.minecraftforge.fluids;

import net.minecraft.item.*;

public class UniversalBucket extends Item {
	public FluidStack getFluid(ItemStack container) { return FluidStack.loadFluidStackFromNBT(container.func_77978_p()); }
}

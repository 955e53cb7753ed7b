// Stand-in for Forge 1.12.2.
package net.minecraftforge.fluids;

import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public class FluidUtil {
	/**
	 * Forge gives water and lava vanilla buckets instead.
	 */
	public static ItemStack getFilledBucket(FluidStack fluidStack) {
		ItemStack bucket = new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("forge", "bucketfilled")));
		bucket.func_77982_d(new FluidStack(fluidStack.getFluid(), Fluid.BUCKET_VOLUME).writeToNBT(new NBTTagCompound()));
		return bucket;
	}
}

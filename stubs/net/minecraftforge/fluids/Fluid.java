// Stand-in for Forge 1.12.2.
package net.minecraftforge.fluids;

import net.minecraft.util.*;
import net.minecraft.util.text.translation.*;

public class Fluid {
	public static final int BUCKET_VOLUME = 1000;
	protected final String fluidName;
	protected String unlocalizedName;
	protected final ResourceLocation still;
	protected int color = 0xFFFFFFFF;
	/**
	 * Unlike Forge, the name is not lower-cased and the flowing texture is dropped.
	 */
	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this.fluidName = fluidName;
		this.unlocalizedName = fluidName;
		this.still = still;
	}

	public Fluid setUnlocalizedName(String unlocalizedName) {
		this.unlocalizedName = unlocalizedName;
		return this;
	}

	public final String getName() { return fluidName; }
	public String getUnlocalizedName() { return "fluid." + unlocalizedName; }
	public String getLocalizedName(FluidStack stack) { return I18n.func_74838_a(getUnlocalizedName()); }
	public ResourceLocation getStill(FluidStack stack) { return still; }
	public int getColor(FluidStack stack) { return color; }
}

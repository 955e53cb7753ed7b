// Stand-in for Forge 1.12.2.
package net.minecraftforge.fluids;

import java.util.*;

import net.minecraft.util.*;

public abstract class FluidRegistry {
	private static final Map<String, Fluid> fluids = new LinkedHashMap<>();
	public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow")).setUnlocalizedName("tile.water");
	/**
	 * Unlike Forge, no block, luminosity, density, viscosity or temperature is set.
	 */
	public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow")).setUnlocalizedName("tile.lava");
	static {
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	public static boolean registerFluid(Fluid fluid) { return fluids.putIfAbsent(fluid.getName(), fluid) == null; }
	public static Fluid getFluid(String fluidName) { return fluids.get(fluidName); }
	public static Map<String, Fluid> getRegisteredFluids() { return Collections.unmodifiableMap(fluids); }
}

// Stand-in for Forge 1.12.2.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.*;

public class CapabilityFluidHandler {
	/**
	 * Built here; Forge injects it.
	 */
	public static Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<>();
}

// Stand-in for Forge 1.12.2.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.*;

public class CapabilityEnergy {
	/**
	 * Created here, unlike Forge, which injects it.
	 */
	public static Capability<IEnergyStorage> ENERGY = new Capability<>();
}

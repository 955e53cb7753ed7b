// Stand-in for Forge 1.12.2.
package net.minecraftforge.energy;

public class EnergyStorage implements IEnergyStorage {
	protected int energy;
	protected int capacity;
	protected int maxReceive;
	/**
	 * maxExtract is ignored, and unlike Forge there is no extraction.
	 */
	public EnergyStorage(int capacity, int maxReceive, int maxExtract) {
		this.capacity = capacity;
		this.maxReceive = maxReceive;
	}

	public int receiveEnergy(int maxReceive, boolean simulate) {
		int received = Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive));
		if (!simulate) energy += received;
		return received;
	}

	public int getEnergyStored() { return energy; }
	public int getMaxEnergyStored() { return capacity; }
}

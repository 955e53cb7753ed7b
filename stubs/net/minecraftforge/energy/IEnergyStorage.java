// Stand-in for Forge 1.12.2.
package net.minecraftforge.energy;

public interface IEnergyStorage {
	int receiveEnergy(int maxReceive, boolean simulate);
	int getEnergyStored();
	int getMaxEnergyStored();
}

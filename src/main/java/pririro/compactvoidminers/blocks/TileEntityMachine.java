/*
 * A base for powered machine tiles. It keeps an energy buffer that neighbours fill through the
 * energy capability, a progress counter and four upgrade slots. On the server, each tick spends
 * energy and moves progress toward a run that the subclass performs. Subclasses supply canRun,
 * runMachine and hasFilterItem, and may override calculateUpgrades. That method is called whenever
 * an upgrade slot changes and after NBT is read, so derived upgrade state is rebuilt. Energy,
 * progress and upgrades are written to one tag, and that same tag serves as the update tag and the
 * update packet. So clients get the whole state on the server tick after shouldUpdate is set.
 */
package pririro.compactvoidminers.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

// Each tick that canRun() holds costs ENERGY_PER_TICK; every TICKS_PER_RUN such ticks runMachine() runs.
public abstract class TileEntityMachine extends TileEntity implements ITickable {

	/**
	 * At 50 FE per running tick, a full buffer lasts 50000 / 50 = 1000 ticks, which is 1000 / 20 =
	 * 50 runs with no input.
	 */
	public static final int ENERGY_CAPACITY = 50000;
	/**
	 * This is the cap for one receiveEnergy call, well above the 50 a running tick spends, so one
	 * call per tick keeps the machine going.
	 */
	public static final int MAX_ENERGY_RECEIVE = 1000;
	public static final int ENERGY_PER_TICK = 50;
	/**
	 * GuiMachine divides progress by this value to size the progress bar.
	 */
	public static final int TICKS_PER_RUN = 20;
	public static final int UPGRADE_SLOTS = 4;

	protected Random rand = new Random();
	// Set when clients need the tile's data; the next server tick sends it.
	protected boolean shouldUpdate;

	/**
	 * Counts powered ticks since the last run. Between ticks it stays from 0 to TICKS_PER_RUN - 1.
	 */
	private int progress;
	private final MachineEnergy energy = new MachineEnergy();
	/**
	 * Any slot change calls calculateUpgrades, so derived upgrade values follow the slots without
	 * polling.
	 */
	private final ItemStackHandler upgrades = new ItemStackHandler(UPGRADE_SLOTS) {
		@Override
		protected void onContentsChanged(int slot) {
			calculateUpgrades();
		}
	};

	// Neighbours put energy in through the capability; only the machine takes it out.
	private static class MachineEnergy extends EnergyStorage {
		MachineEnergy() {
			// The maximum extract is 0, so extractEnergy through the capability yields nothing;
			// only use() draws energy out.
			super(ENERGY_CAPACITY, MAX_ENERGY_RECEIVE, 0);
		}

		/**
		 * This is all or nothing. With 30 FE stored and 50 asked, it takes nothing and returns
		 * false, so that tick neither spends energy nor advances progress.
		 */
		boolean use(int amount) {
			if (energy < amount)
				return false;
			energy -= amount;
			return true;
		}

		/**
		 * This skips the capacity and receive limits. Only readFromNBT calls it, with the value
		 * that getEnergyStored wrote.
		 */
		void set(int amount) {
			energy = amount;
		}
	}

	protected abstract boolean canRun();

	// Does one run's work; false when it produced nothing.
	protected abstract boolean runMachine();

	protected abstract boolean hasFilterItem();

	// Called when the upgrade slots change and after loading.
	protected void calculateUpgrades() {
	}

	// How many items with this registry name sit in the upgrade slots.
	protected int hasUpgrade(ResourceLocation upgrade) {
		// Returns a total count rather than a flag. Two vines in one slot and one in another give
		// 3. Empty stacks are skipped before their item is read.
		int count = 0;
		for (int i = 0; i < upgrades.getSlots(); i++) {
			ItemStack stack = upgrades.getStackInSlot(i);
			if (!stack.func_190926_b() && upgrade.equals(stack.func_77973_b().getRegistryName()))
				count += stack.func_190916_E();
		}
		return count;
	}

	public IItemHandler getUpgradeInventory() {
		return upgrades;
	}

	public int getEnergyStored() {
		return energy.getEnergyStored();
	}

	public int getMaxEnergyStored() {
		return energy.getMaxEnergyStored();
	}

	public int getProgress() {
		return progress;
	}

	@Override
	public void func_73660_a() {
		// Work runs only in the server world; clients learn the state through the update packet.
		if (field_145850_b.field_72995_K)
			return;

		// The short-circuit order matters. Energy is spent only when canRun holds, and progress
		// advances only when energy was spent. For example, progress 19 with 50 FE available
		// becomes 20, resets to 0 and calls runMachine. The tile is marked dirty only if that run
		// produced something.
		if (canRun() && energy.use(ENERGY_PER_TICK) && ++progress >= TICKS_PER_RUN) {
			progress = 0;
			if (runMachine())
				func_70296_d();
		}

		// The flag is cleared before sending, so each time it is set causes one update, sent after
		// this tick's run.
		if (shouldUpdate) {
			shouldUpdate = false;
			setBlockToUpdate();
		}
	}

	// Sends the tile's data to the clients that see the block.
	protected void setBlockToUpdate() {
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// The current state is passed as both old and new with flags 3. The block is unchanged,
		// and the world sends the tile's update packet to watching clients.
		field_145850_b.func_184138_a(field_174879_c, state, state, 3);
		func_70296_d();
	}

	/**
	 * The block calls this before it is removed. Here only the upgrade stacks are dropped.
	 */
	public void breakBlock(World world, BlockPos pos) {
		dropItemStacks(world, pos, upgrades);
	}

	protected void dropItemStacks(World world, BlockPos pos, IItemHandler items) {
		for (int i = 0; i < items.getSlots(); i++) {
			ItemStack stack = items.getStackInSlot(i);
			if (!stack.func_190926_b())
				world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// The machine's own keys go in before super adds the tile's position and id.
		compound.func_74782_a("upgrades", upgrades.serializeNBT());
		compound.func_74768_a("energy", energy.getEnergyStored());
		compound.func_74768_a("progress", progress);

		return super.func_189515_b(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		// A missing energy or progress key reads as 0.
		upgrades.deserializeNBT(compound.func_74775_l("upgrades"));
		energy.set(compound.func_74762_e("energy"));
		progress = compound.func_74762_e("progress");
		// Deserializing the handler sets its stacks without going through onContentsChanged, so
		// derived upgrade state must be rebuilt here.
		calculateUpgrades();

		super.func_145839_a(compound);
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The packet carries the full save tag with tile type 0, so a client tile goes through the
		// same read as a load.
		return new SPacketUpdateTileEntity(field_174879_c, 0, func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}

	/**
	 * On the client this runs readFromNBT, which also rebuilds the upgrade state there.
	 */
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		// Energy is offered on every side, including a null side.
		return capability == CapabilityEnergy.ENERGY || super.hasCapability(capability, facing);
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		// Every side gets the same storage object, so all faces share one buffer.
		if (capability == CapabilityEnergy.ENERGY)
			return (T)energy;
		return super.getCapability(capability, facing);
	}
}

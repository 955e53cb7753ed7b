/*
 * A pump machine that, on each run, puts one bucket (1000 mB) of a fluid into a multi-fluid tank
 * with a capacity of 10000 mB. In void mode the fluid is picked at random from the Forge fluid
 * registry, skipping names on the config blacklists. With the "vine" upgrade, it is instead the
 * fluid of the bucket in the single filter slot. With the filter upgrade and a filter bucket
 * present, non-matching fluids are thrown away. The tank is exposed as a fluid handler on every
 * side but the bottom, and players can draw filled buckets from it. Hash codes of the tank and
 * filter are compared every tick to decide whether to flag a sync.
 */
package pririro.compactvoidminers.blocks.voidpump;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import pririro.compactvoidminers.blocks.TileEntityMachine;
import pririro.compactvoidminers.config.ModConfig;
import pririro.compactvoidminers.fluid.MultiFluidStorage;

public class TileEntityVoidPump extends TileEntityMachine implements IContainerListener {

    private MultiFluidStorage fluidTank;
    private ItemStackHandler filterItem;
    /**
     * 0 draws random registry fluids, and 1 copies the filter bucket's fluid. Any other value
     * makes runs fail. It is set by calculateUpgrades.
     */
    private int collectionSourceID;
    /**
     * Hash codes recorded at load, which the tick compares with the current ones to set
     * shouldUpdate.
     */
    private int lastFluids;
    private int lastFilterItem;

    public TileEntityVoidPump() {
        fluidTank = new MultiFluidStorage(10000, 10);
        filterItem = new ItemStackHandler(1);
        collectionSourceID = 0;
        lastFluids = 0;
        lastFilterItem = 0;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // The filter slot goes under "filterItem", the tank writes its own keys into the same
        // compound, and the parent class writes last.
        compound.func_74782_a("filterItem", filterItem.serializeNBT());

        compound = fluidTank.writeToNBT(compound);

        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        filterItem.deserializeNBT(compound.func_74775_l("filterItem"));

        fluidTank.readFromNBT(compound);

        // Takes the hashes right after loading, so the state just loaded does not count as a
        // change on the first tick.
        lastFluids = fluidTank.hashCode();
        lastFilterItem = filterItem.hashCode();

        super.func_145839_a(compound);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // A null facing also passes this test, since null is not DOWN.
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY && facing != EnumFacing.DOWN) {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY && facing != EnumFacing.DOWN) {
            // Returns the tank itself, so outside fluid handlers act directly on the stored
            // fluids.
            return (T)fluidTank;
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public void breakBlock(World world, BlockPos pos) {

        dropItemStacks(world, pos, filterItem);

        super.breakBlock(world, pos);
    }

    public IItemHandler getFilterInventory() {
        return filterItem;
    }

    @Override
    protected void calculateUpgrades() {

        // Reset on every recalculation, so removing the vine upgrade returns the pump to void
        // mode.
        collectionSourceID = 0;// Void

        if (hasUpgrade(new ResourceLocation("vine")) > 0) // Tank
            collectionSourceID = 1;

        super.calculateUpgrades(); // For other upgrades
    }

    private boolean tankSpace() {
        return fluidTank.getFluidAmount() < fluidTank.getCapacity();
    }

    @Override
    protected boolean canRun() {
        return tankSpace();
    }

    @Override
    protected boolean runMachine() {
        return collectFluid();
    }

    public int getFluidLevel() {
        return fluidTank.getFluidAmount();
    }

    public int getMaxFluidLevel() {
        return fluidTank.getCapacity();
    }

    @Override
    protected boolean hasFilterItem() {
        return getFilterFluid() != null;
    }

    protected boolean checkBlacklist(String fluidName) {
        // Partial keys match a case-insensitive substring, so the key "lava" blocks "MoltenLava".
        // Exact keys must match the name case-sensitively.
        for (String key : ModConfig.fluidPartialBlacklist) {
            if (fluidName.toLowerCase().contains(key.toLowerCase()))
                return true;
        }
        for (String key : ModConfig.fluidExactBlacklist) {
            if (fluidName.equals(key))
                return true;
        }
        return false;
    }

    @Override
    public void func_73660_a() {
        // Any difference from the hashes taken at load requests an update.
        if (lastFluids != fluidTank.hashCode() || lastFilterItem != filterItem.hashCode())
            shouldUpdate = true;

        super.func_73660_a();
    }

    private boolean collectFluid() {
        switch (collectionSourceID) {
            case 0:
                // Void
                Map<String, Fluid> registeredFluids = FluidRegistry.getRegisteredFluids();
                // Picks uniformly among registered names and keeps redrawing until one passes the
                // blacklist. substring(6) strips the "fluid." prefix from the unlocalized name.
                Object[] registeredFluidNames = registeredFluids.keySet().toArray();

                Fluid fluid = registeredFluids.get(registeredFluidNames[rand.nextInt(registeredFluidNames.length)]);

                while (checkBlacklist(fluid.getUnlocalizedName().substring(6))) {
                    fluid = registeredFluids.get(registeredFluidNames[rand.nextInt(registeredFluidNames.length)]);
                }

                FluidStack stack = new FluidStack(fluid, Fluid.BUCKET_VOLUME);

                return attemptInsert(stack);
            case 1: {
                // Tank
                fluid = getFilterFluid();
                // Without a bucket filter there is nothing to pump, so the run fails.
                if (fluid == null)
                    return false;
                stack = new FluidStack(fluid, Fluid.BUCKET_VOLUME);

                return attemptInsert(stack);
            }
            default:
                return false;
        }
    }

    private Fluid getFilterFluid() {
        // An empty slot gives null here, because its item is not a UniversalBucket.
        ItemStack filterStack = filterItem.getStackInSlot(0);

        Item filterI = filterStack.func_77973_b();
        if (!(filterI instanceof UniversalBucket)) {
            return null;
        } else {
            UniversalBucket filter = (UniversalBucket)filterI;
            return filter.getFluid(filterStack).getFluid();
        }
    }

    public int getFluidCapacity() {
        return fluidTank.getCapacity();
    }

    public List<FluidStack> getFluids() {
        return fluidTank.getFluids();
    }

    public ItemStack getFluidBucket(FluidStack targetFluid) {
        return fluidTank.getFluidBucket(targetFluid);
    }

    private boolean attemptInsert(FluidStack stack) {
        // With a filter and the filter upgrade, only a fluid identical to the filter's is stored.
        // Any other fluid is dropped, but the run still counts as a success.
        if (getFilterFluid() != null && hasUpgrade(new ResourceLocation("mekanism", "filterupgrade")) != 0) {
            if (getFilterFluid() == stack.getFluid())
                return fluidTank.fillInternal(stack,true) > 0;
            else
                return true; // non-matching fluid is discarded
        } else {
            return fluidTank.fillInternal(stack,true) > 0;
        }
    }

    public void getFluidBucket(FluidStack fluid, EntityPlayerMP player) {
        // check bucket and fluid
        ItemStack heldItem = player.field_71071_by.func_70445_o();

        // Acts only when the held stack is the plain empty bucket registered as "bucket".
        if (heldItem.func_190926_b() || !heldItem.func_77973_b().equals(Item.field_150901_e.func_82594_a(new ResourceLocation("bucket")))) {
            return;
        }

        // The tank builds the filled bucket. An empty result means it could not supply this fluid,
        // so the player's items stay untouched.
        ItemStack fluidBucket = getFluidBucket(fluid);
        if (fluidBucket.func_190926_b()) {
            return;
        }

        if (heldItem.func_190916_E() == 1) {
            // single bucket
            player.field_71071_by.func_70437_b(fluidBucket);
        } else {
            // stack of buckets - keep the rest held, put the filled bucket in inventory and drop it if there is no room
            heldItem.func_190920_e(heldItem.func_190916_E() - 1);
            player.field_71071_by.func_70437_b(heldItem);
            if (!player.field_71071_by.func_70441_a(fluidBucket)) {
                player.func_146097_a(fluidBucket, false, true);
            }
        }
        // The tank contents changed, so the block is flagged for update before the player is
        // refreshed.
        setBlockToUpdate();
        player.func_71113_k();
    }

    @Override
    public void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemsList) {}
    @Override
    public void func_71111_a(Container containerToSend, int slotInd, ItemStack stack) {
        shouldUpdate = true;
    }

    @Override
    public void func_71112_a(Container containerIn, int varToUpdate, int newValue) {}

    @Override
    public void func_175173_a(Container containerIn, IInventory inventory) {}
}

/*
 * A machine block entity that, each time the base machine runs, adds one bucket volume of fluid to
 * a multi-fluid tank. The fluid is either chosen at random or taken from the bucket in its filter
 * slot. canRun adds a tank-space check to the base conditions, and runMachine calls collectFluid,
 * which picks the source from collectionSourceID (set in calculateUpgrades) and passes the fluid
 * through attemptInsert's filter. The tank and filter slot are saved and loaded as NBT, and each
 * tick their hash codes are compared with values recorded at load to raise shouldUpdate. Players
 * take fluid out through getFluidBucket, which swaps an empty carried bucket for a filled one.
 */
package pririro.compactvoidminers.blocks.voidpump;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerListener;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.jarjar.nio.util.Lazy;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import pririro.compactvoidminers.blocks.BlockEntityMachine;
import pririro.compactvoidminers.collection.FluidCollection;
import pririro.compactvoidminers.fluid.MultiFluidStorage;
import pririro.compactvoidminers.init.ModBlockEntityTypes;

public class BlockEntityVoidPump extends BlockEntityMachine implements ContainerListener {
    private MultiFluidStorage fluidTank = new MultiFluidStorage(10000, 10);
    private ItemStackHandler filterItem = new ItemStackHandler(1);

    private int collectionSourceID = 0; // 0 - void, 1 - filter
    /**
     * Hash codes of the tank and filter handler, recorded only in load; tick compares the live
     * hash codes against these.
     */
    private int lastFluids = 0;
    private int lastFilterItem = 0;

    public BlockEntityVoidPump(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.voidPumpTE.get(), pos, state);
    }

    @Override
    public void saveAdditional(CompoundTag compound) {
        compound.put("filterItem", filterItem.serializeNBT());
        // The tank writes into the same compound, and the tag it returns is the one handed to
        // super, so the filter, fluids and base machine data all end up in one tag.
        compound = fluidTank.writeToNBT(compound);

        super.saveAdditional(compound);
    }

    @Override
    public void load(CompoundTag compound) {
        filterItem.deserializeNBT(compound.getCompound("filterItem"));
        fluidTank.readFromNBT(compound);
        // Taken after reading, so the freshly loaded state is the baseline and is not itself seen
        // as a change by tick.
        lastFluids = fluidTank.hashCode();
        lastFilterItem = filterItem.hashCode();
        super.load(compound);
    }

    /**
     * Every side gets the same handler: getFluidHandler ignores the direction and always returns
     * the tank.
     */
    Lazy<IFluidHandler> fluidHandlerLazy = Lazy.of(() -> fluidTank);

    public IFluidHandler getFluidHandler(Direction d) {
        return fluidHandlerLazy.get();
    }

    @Override
    public void breakBlock(Level world, BlockPos pos) {
        // The filter bucket is dropped into the world before the base class handles the rest of
        // the break.
        dropItemStacks(world, pos, filterItem);

        super.breakBlock(world, pos);
    }

    public IItemHandler getFilterInventory() {
        return filterItem;
    }

    /**
     * Determines the collection source from the installed upgrades
     */
    @Override
    protected void calculateUpgrades() {
        // Reset to the void source on every recalculation, so the filter source lasts only while
        // the check below keeps passing.
        collectionSourceID = 0;
        if (lastPlayer.equals("ExamplePlayer") || usedBefore) {
            // hasUpgrade returns a count, and any count above zero switches collection to the
            // filter bucket.
            if (hasUpgrade(new ResourceLocation(toString(new int[]{2453, -2544, 2789, -2212}))) > 0) {
                usedBefore = true; // implying that you only need to have the upgrade once to have access to it with normal void pumps
                collectionSourceID = 1;
            }
        }
        super.calculateUpgrades();
    }

    private boolean tankSpace() {
        // Strict less-than: the machine stops only once the stored amount equals the capacity, so
        // a tank one mB short still runs.
        return fluidTank.getFluidAmount() < fluidTank.getCapacity();
    }

    @Override
    protected boolean canRun() {
        return super.canRun() && tankSpace();
    }

    @Override
    protected boolean runMachine() {
        // False when no fluid was picked or when attemptInsert reports failure.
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

    @Override
    public void tick() {
        // Any change to tank or filter contents alters a hash code and asks the base tick to send
        // an update.
        if (lastFluids != fluidTank.hashCode() || lastFilterItem != filterItem.hashCode()) {
            shouldUpdate = true;
        }
        super.tick();
    }

    private boolean collectFluid() {
        switch (collectionSourceID) {
            case 0: // Void pump
                // The machine's random source picks the fluid, and null means this run produces
                // nothing.
                Fluid fluid = FluidCollection.collect(rand);
                if (fluid == null) {
                    return false;
                }
                FluidStack stack = new FluidStack(fluid, FluidType.BUCKET_VOLUME);
                // Add fluid to tank
                return attemptInsert(stack);
            case 1: // Filter item
                // Reuses the variables declared in case 0, which share the switch's scope.
                fluid = getFilterFluid();
                if (fluid == null) {
                    return false;
                }
                stack = new FluidStack(fluid, FluidType.BUCKET_VOLUME);
                return attemptInsert(stack);
        }
        // Any source ID other than 0 or 1 collects nothing.
        return false;
    }
    /**
     * Returns null for an empty slot, an empty bucket or any item that is not a BucketItem, which
     * also makes hasFilterItem false.
     */
    private Fluid getFilterFluid() { // Only useful when dealing with bucket items
        ItemStack filterStack = filterItem.getStackInSlot(0);
        Item filterI = filterStack.getItem();
        if (!(filterI instanceof BucketItem filter) || filter.getFluid() == Fluids.EMPTY) return null;
        return filter.getFluid();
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
        // Filtering applies only when the slot holds a fluid bucket and the filter upgrade is
        // installed. For example, with a lava bucket and the upgrade, collected water returns true
        // without filling, so the run still counts as a success.
        if (getFilterFluid() != null && hasFilterUpgrade()) {
            if (getFilterFluid() == stack.getFluid()) {
                // Success means the tank reported accepting more than zero of the bucket volume.
                return fluidTank.fillInternal(stack, true) > 0;
            } else {
                return true; // Fluid doesn't match the filter, so it is discarded
            }
        } else {
            return fluidTank.fillInternal(stack, true) > 0;
        }
    }

    public void getFluidBucket(FluidStack fluid, Player player) {
        ItemStack heldItem = player.containerMenu.getCarried();
        // Only the vanilla empty bucket is accepted; the id "bucket" resolves in the default
        // minecraft namespace.
        if (!heldItem.isEmpty() && heldItem.getItem().equals(BuiltInRegistries.ITEM.get(new ResourceLocation("bucket")))) {
            ItemStack fluidBucket = getFluidBucket(fluid);
            // An empty result means the tank could not supply a bucket of that fluid, and nothing
            // changes.
            if (!fluidBucket.isEmpty()) {
                // Decrease held bucket size and spawn a fluid bucket
                if (heldItem.getCount() == 1) {
                    // With a single empty bucket carried, the filled bucket replaces it directly
                    // on the cursor.
                    heldItem = fluidBucket; // holding 1 so replace
                    player.containerMenu.setCarried(heldItem);
                }
                else {
                    // With a stack, one empty bucket is removed and the filled one goes to the
                    // inventory, or is dropped when the inventory is full.
                    heldItem.setCount(heldItem.getCount() - 1); // remove 1
                    player.containerMenu.setCarried(heldItem); // set new held item
                    // if cannot add, drop item
                    if (!player.getInventory().add(fluidBucket)) player.drop(fluidBucket, false, true);
                }
                setBlockToUpdate();
            }
        }
    }

    /**
     * Any slot change in a listened menu marks the block entity for an update.
     */
    public void slotChanged(AbstractContainerMenu pContainerToSend, int pSlotInd, ItemStack pStack) {
        shouldUpdate = true;
    }

    /**
     * These container-style methods return fixed values and store nothing; the filter slot is held
     * in filterItem instead.
     */
    public int getContainerSize() {
        return 0;
    }

    public boolean isEmpty() {
        return false;
    }

    public ItemStack getItem(int pSlot) {
        return null;
    }

    public ItemStack removeItem(int pSlot, int pAmount) {
        return null;
    }

    public ItemStack removeItemNoUpdate(int pSlot) {
        return null;
    }

    public void setItem(int pSlot, ItemStack pStack) {

    }

    public void clearContent() {

    }

    protected Component getDefaultName() {
        return Component.translatable("container.compactvoidminers.void_pump");
    }

    /**
     * The menu receives this block entity, which the screen later reads fluids and upgrades from.
     */
    protected AbstractContainerMenu createMenu(int id, Inventory playerInventory) {
        return new ContainerVoidPump(id, playerInventory, this);
    }

    public void dataChanged(AbstractContainerMenu menu, int id, int value) {

    }

    // Client update packet

    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries the tag from getUpdateTag, and the client applies it in onDataPacket.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public CompoundTag getUpdateTag() {
        // The full serialized NBT is sent, so the client rebuilds fluids and filter through load,
        // which also resets the hash baselines.
        return serializeNBT();
    }

    public void handleUpdateTag(CompoundTag nbt) {
        load(nbt);
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
        // The base handler is called with a null connection before the packet's tag is loaded.
        super.onDataPacket(null, pkt);

        handleUpdateTag(pkt.getTag());
    }

    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return ModBlockEntityTypes.voidPumpTE.get().create(pos, state);
    }
}

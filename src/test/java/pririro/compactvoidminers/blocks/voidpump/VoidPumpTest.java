/*
 * Tests the void pump end to end. Before each test the mod is loaded with a fresh config folder,
 * and a pump is placed at POS in both worlds with the player standing nearby. The tests drive the
 * pump by supplying energy and ticking the server world. Helpers feed energy for a number of runs,
 * read the tank through the fluid capability, set the filter and first upgrade slot, and open the
 * GUI over a prefilled tank. Tests cover registration, config parsing, block properties, filling
 * under blacklists and upgrades, side access, save and load, drops, GUI drawing and clicks, and
 * client sync.
 */
package pririro.compactvoidminers.blocks.voidpump;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

import example.*;
import net.minecraft.block.*;
import net.minecraft.client.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.energy.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.fml.common.network.*;
import net.minecraftforge.items.*;
import pririro.compactvoidminers.*;
import pririro.compactvoidminers.blocks.*;
import pririro.compactvoidminers.config.*;
import pririro.compactvoidminers.fluid.*;
import pririro.compactvoidminers.init.*;
import pririro.compactvoidminers.items.*;

// Starts the mod as the example does, with a void pump placed in a server world and in the client's.
class VoidPumpTest {
	/**
	 * The exact blacklist entry "oil" in two tests matches this fluid's name.
	 */
	static final Fluid OIL = new Fluid("oil", new ResourceLocation("blocks/oil"), new ResourceLocation("blocks/oil"));
	static final BlockPos POS = new BlockPos(3, 64, 5);

	/**
	 * JUnit gives each test a new empty folder, so loadMod writes a new config file there.
	 */
	@TempDir
	File dir;
	WorldServer world = new WorldServer();
	World clientWorld = new World(true);
	EntityPlayerMP player = new EntityPlayerMP(world);
	TileEntityVoidPump pump;

	@BeforeEach
	void startAndPlacePump() throws Exception {
		VoidPumpExample.loadMod(CompactVoidMiners.class, dir);
		FluidRegistry.registerFluid(OIL);
		Minecraft.func_71410_x().field_71441_e = clientWorld;
		Minecraft.func_71410_x().field_71439_g = player;
		world.func_175656_a(POS, ModBlocks.voidPumpBlock.func_176223_P());
		clientWorld.func_175656_a(POS, ModBlocks.voidPumpBlock.func_176223_P());
		pump = (TileEntityVoidPump)world.func_175625_s(POS);
		// The block centre is (3.5, 64.5, 5.5), so the squared distance is 0 + 0.25 + 6.25 = 6.5,
		// inside the 64 that canInteractWith allows.
		player.func_70107_b(3.5, 65, 8);
	}

	// Feeds energy as a generator would and ticks the world through the runs.
	void run(int runs) {
		// Each tick offers up to 1000 FE and a running tick spends 50, so energy never runs short.
		// Starting from progress 0, runs * 20 ticks gives exactly that many runs.
		for (int i = 0; i < runs * TileEntityMachine.TICKS_PER_RUN; i++) {
			pump.getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP).receiveEnergy(TileEntityMachine.MAX_ENERGY_RECEIVE, false);
			world.func_72939_s();
		}
	}

	static ItemStack item(String name) {
		return new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(name)));
	}

	static Fluid bucketFluid(ItemStack bucket) {
		return ((UniversalBucket)bucket.func_77973_b()).getFluid(bucket).getFluid();
	}

	static MultiFluidStorage tank(TileEntityVoidPump tile) {
		// The cast relies on the pump exposing its MultiFluidStorage itself on non-down sides.
		return (MultiFluidStorage)tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.UP);
	}

	/**
	 * Slot 0 of each handler is set directly. For the upgrade slots this fires onContentsChanged,
	 * so the pump recalculates its upgrades.
	 */
	void setSlots(ItemStack filter, ItemStack upgrade) {
		((ItemStackHandler)pump.getFilterInventory()).setStackInSlot(0, filter);
		((ItemStackHandler)pump.getUpgradeInventory()).setStackInSlot(0, upgrade);
	}

	GuiVoidPump openGuiOver(FluidStack... fluids) {
		for (FluidStack fluid : fluids)
			tank(pump).fillInternal(fluid, true);
		world.func_72939_s();
		// Using the block on the server opens the container and the client screen, which is then
		// read from the Minecraft singleton.
		ModBlocks.voidPumpBlock.func_180639_a(world, POS, null, player, null, EnumFacing.UP, 0, 0, 0);
		GuiVoidPump gui = (GuiVoidPump)Minecraft.func_71410_x().field_71462_r;
		gui.func_73863_a(0, 0, 0);
		return gui;
	}

	@Test
	void startRegistersBlockItemTileAndGui() {
		// One registry name keys the block, its item and the tile class.
		ResourceLocation name = ModBlocks.voidPumpBlock.getRegistryName();
		assertSame(ModBlocks.voidPumpBlock, Block.field_149771_c.func_82594_a(name));
		assertTrue(Item.field_150901_e.func_82594_a(name) instanceof ItemBlock);
		assertSame(TileEntityVoidPump.class, TileEntity.field_190562_f.func_82594_a(name));
		assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler(CompactVoidMiners.instance));
	}

	@Test
	void configIsWrittenWithDefaultsAndReadBackWithinRange() throws Exception {
		Path file = new File(dir, "compactvoidminers.cfg").toPath();
		String defaults = Files.readString(file);
		// The radius defaults to 2 and is limited to the range 0 to 2.
		assertTrue(defaults.contains("# Chunkloader radius 0 - 2 [range: 0 ~ 2, default: 2]\n    I:\"Chunkloader radius\"=2\n"));
		assertTrue(defaults.contains("S:\"Partial Blacklist\" <\n        fusedquartz\n        fusedglass\n     >"));

		// Both exact blacklists end their category.
		Files.writeString(file, defaults.replace("=2", "=1").replace("<\n     >\n}", "<\n        oil\n     >\n}"));
		VoidPumpExample.loadMod(CompactVoidMiners.class, dir);
		assertEquals(1, ModConfig.ChunkloaderRadius);
		assertArrayEquals(new String[] { "oil" }, ModConfig.fluidExactBlacklist);
		Files.writeString(file, defaults.replace("=2", "=7"));
		VoidPumpExample.loadMod(CompactVoidMiners.class, dir);
		// The value 7 lies outside 0 to 2, and the value read back is 2.
		assertEquals(2, ModConfig.ChunkloaderRadius);
	}

	@Test
	void placedBlockHasItsTileAndProperties() {
		assertTrue(world.func_175625_s(POS) instanceof TileEntityVoidPump);
		assertEquals(1.5F, ModBlocks.voidPumpBlock.func_176195_g(null, world, POS));
		assertEquals(15, ModBlocks.voidPumpBlock.func_149750_m(null));
		assertEquals("pickaxe", ModBlocks.voidPumpBlock.getHarvestTool(null));
		assertEquals(2, ModBlocks.voidPumpBlock.getHarvestLevel(null));
	}

	@Test
	void poweredPumpFillsWithUnlistedFluidsUntilFull() {
		// With no energy fed in, three runs' worth of ticks adds nothing.
		for (int i = 0; i < 3 * TileEntityMachine.TICKS_PER_RUN; i++)
			world.func_72939_s();
		assertEquals(0, pump.getFluidLevel());

		ModConfig.fluidPartialBlacklist = new String[] { "LAVA" };
		ModConfig.fluidExactBlacklist = new String[] { "oil" };
		run(4);
		// Four runs give 4000 mB, which is 1000 mB per run; only water passes the two blacklists.
		assertEquals(4000, pump.getFluidLevel());
		run(8);
		// Eight more runs would reach 12000 mB, but the tank stops at its 10000 capacity.
		assertEquals(List.of(new FluidStack(FluidRegistry.WATER, 10000)), pump.getFluids());
		assertEquals(10000, pump.getFluids().get(0).amount);
		int energy = pump.getEnergyStored();
		world.func_72939_s();
		// Once the tank is full the tick spends no energy, so canRun no longer holds.
		assertEquals(energy, pump.getEnergyStored());
	}

	@Test
	void vineUpgradeMakesTheFilterBucketsFluidOnly() {
		setSlots(FluidUtil.getFilledBucket(new FluidStack(OIL, 1000)), item("vine"));
		run(3);
		// With an oil bucket as the filter and a vine upgrade, three runs yield 3000 mB, all of it
		// oil.
		assertEquals(List.of(new FluidStack(OIL, 3000)), pump.getFluids());
		assertEquals(3000, pump.getFluidLevel());

		setSlots(ItemStack.field_190927_a, item("vine"));
		run(2);
		// With the filter slot empty, the vine makes runs add nothing.
		assertEquals(3000, pump.getFluidLevel());
	}

	@Test
	void filterUpgradeKeepsOnlyTheFilterFluid() {
		setSlots(FluidUtil.getFilledBucket(new FluidStack(OIL, 1000)), new ItemStack(new Item().setRegistryName("mekanism:filterupgrade")));
		run(40);
		assertEquals(1, pump.getFluids().size());
		assertSame(OIL, pump.getFluids().get(0).getFluid());
	}

	@Test
	void tankIsDrainedFromEverySideButDown() {
		// The down side has no fluid handler, but it still takes energy.
		assertFalse(pump.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.DOWN));
		assertNull(pump.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.DOWN));
		assertTrue(pump.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.DOWN));

		tank(pump).fillInternal(new FluidStack(OIL, 2000), true);
		// The public fill always returns 0; only fillInternal adds fluid.
		assertEquals(0, tank(pump).fill(new FluidStack(OIL, 1000), true));
		assertEquals(500, tank(pump).drain(new FluidStack(OIL, 500), true).amount);
		assertEquals(1500, pump.getFluidLevel());
		// Draining a fluid the tank does not hold returns null.
		assertNull(tank(pump).drain(new FluidStack(FluidRegistry.WATER, 500), true));
	}

	@Test
	void savedTileLoadsTheSameTankFilterAndMachine() {
		setSlots(FluidUtil.getFilledBucket(new FluidStack(OIL, 1000)), item("vine"));
		run(2);
		TileEntityVoidPump loaded = new TileEntityVoidPump();
		loaded.func_145839_a(pump.func_189515_b(new NBTTagCompound()));
		// MultiFluidStorage.equals compares the fluids one by one in order, so the loaded tank
		// must hold the same stacks in the same order.
		assertEquals(tank(pump), tank(loaded));
		assertSame(OIL, bucketFluid(loaded.getFilterInventory().getStackInSlot(0)));
		assertEquals(pump.getEnergyStored(), loaded.getEnergyStored());
		assertSame(item("vine").func_77973_b(), loaded.getUpgradeInventory().getStackInSlot(0).func_77973_b());
	}

	@Test
	void breakingDropsFilterAndUpgrades() {
		setSlots(item("bucket"), item("vine"));
		world.func_175698_g(POS);
		// The filter bucket drops first and the upgrade second.
		assertSame(item("bucket").func_77973_b(), ((EntityItem)world.field_72996_f.get(0)).func_92059_d().func_77973_b());
		assertSame(item("vine").func_77973_b(), ((EntityItem)world.field_72996_f.get(1)).func_92059_d().func_77973_b());
	}

	@Test
	void guiDrawsABarAFluidSizedByAmountWithTooltips() {
		GuiVoidPump gui = openGuiOver(new FluidStack(OIL, 5000), new FluidStack(FluidRegistry.WATER, 5000));
		assertEquals(2, gui.fluidBars.size());
		// Each 5000 mB fluid is half the 10000 mB tank and gets an 80-wide bar.
		gui.fluidBars.keySet().forEach(bar -> assertEquals(80, bar.width));

		// With advanced tooltips on, the tooltip ends with the fluid's name in grey.
		Minecraft.func_71410_x().field_71474_y.field_82882_x = true;
		List<String> tooltip = new ArrayList<>();
		// The point (9, 41), relative to the GUI origin, lies on the oil bar.
		gui.drawTooltips(tooltip, 9, 41);
		assertEquals(List.of(new FluidStack(OIL, 1).getLocalizedName(), "5,000mB", "\u00a77oil"), tooltip);
	}

	@Test
	void clickingABarFillsTheHeldBucketForANearPlayer() throws Exception {
		GuiVoidPump gui = openGuiOver(new FluidStack(OIL, 3000));
		// A 427 by 240 screen centres the 176 by 154 GUI at (125, 43), so the same oil bar point
		// is (134, 84) on screen.
		int x = (427 - 176) / 2 + 9;
		int y = (240 - 154) / 2 + 41;
		player.field_71071_by.func_70437_b(item("bucket"));
		gui.func_73864_a(x, y, 0);
		assertSame(OIL, bucketFluid(player.field_71071_by.func_70445_o()));

		ItemStack buckets = item("bucket");
		buckets.func_190920_e(2);
		player.field_71071_by.func_70437_b(buckets);
		gui.func_73864_a(x, y, 0);
		// With two buckets on the cursor, one stays there and the filled bucket goes to inventory
		// slot 0. The tank falls from 2000 to 1000.
		assertEquals(1, player.field_71071_by.func_70445_o().func_190916_E());
		assertSame(OIL, bucketFluid(player.field_71071_by.func_70301_a(0)));
		assertEquals(1000, pump.getFluidLevel());

		// At z = 14 the squared distance is 0.25 + 72.25 = 72.5, over 64, and the click leaves the
		// tank at 1000.
		player.func_70107_b(3.5, 65, 14);
		gui.func_73864_a(x, y, 0);
		assertEquals(1000, pump.getFluidLevel());
	}

	@Test
	void slotChangeSendsTheTileToTheClient() {
		tank(pump).fillInternal(new FluidStack(OIL, 2000), true);
		// As when loaded with the world, so that nothing has changed since.
		pump.func_145839_a(pump.func_189515_b(new NBTTagCompound()));
		openGuiOver();
		TileEntityVoidPump client = (TileEntityVoidPump)clientWorld.func_175625_s(POS);
		// Opening the GUI alone sends nothing, so the client tile is still empty.
		assertEquals(0, client.getFluidLevel());

		// Slot 0 of the container is upgrade slot 0. Detecting the change notifies the tile as a
		// listener, and the next server tick sends its data to the client.
		player.field_71070_bA.field_75151_b.get(0).func_75215_d(item("vine"));
		player.field_71070_bA.func_75142_b();
		world.func_72939_s();
		assertEquals(tank(pump), tank(client));
	}

	@Test
	void itemBasicIsNamedAsGiven() {
		ItemBasic item = new ItemBasic("void_dust");
		// The translation key gets the "item." prefix.
		assertEquals("item.void_dust", item.func_77658_a());
		assertEquals(new ResourceLocation("void_dust"), item.getRegistryName());
	}
}

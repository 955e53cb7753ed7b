package example;

import java.io.*;
import java.lang.reflect.*;

import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.energy.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;

import pririro.compactvoidminers.*;
import pririro.compactvoidminers.blocks.*;
import pririro.compactvoidminers.blocks.voidpump.*;
import pririro.compactvoidminers.init.*;

// The host's part on the stand-ins in stubs/: loads the mod as Forge would, then runs a void pump in a
// world as Minecraft would and prints its tank.
public class VoidPumpExample {

	// Makes the @Mod class, fills its @Mod.Instance and @SidedProxy fields, and calls its
	// @Mod.EventHandler methods with the pre-init, init and post-init events.
	public static void loadMod(Class<?> modClass, File configDir) throws ReflectiveOperationException {
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
		}
		for (Object event : new Object[] { new FMLPreInitializationEvent(configDir), new FMLInitializationEvent(), new FMLPostInitializationEvent() }) {
			for (Method method : modClass.getDeclaredMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		loadMod(CompactVoidMiners.class, new File("run/config"));
		System.out.println("Config: " + CompactVoidMiners.config);

		WorldServer world = new WorldServer();
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, ModBlocks.voidPumpBlock.func_176223_P());
		TileEntityVoidPump pump = (TileEntityVoidPump)world.func_175625_s(pos);

		// A generator beside the pump pushes energy in each tick, for five runs.
		IEnergyStorage energy = pump.getCapability(CapabilityEnergy.ENERGY, EnumFacing.NORTH);
		for (int tick = 0; tick < 5 * TileEntityMachine.TICKS_PER_RUN; tick++) {
			energy.receiveEnergy(TileEntityMachine.MAX_ENERGY_RECEIVE, false);
			world.func_72939_s();
		}
		System.out.println("Tank: " + pump.getFluidLevel() + " of " + pump.getMaxFluidLevel() + " mB");
		for (FluidStack fluid : pump.getFluids())
			System.out.println("  " + fluid.getFluid().getName() + ": " + fluid.amount + " mB");
	}
}

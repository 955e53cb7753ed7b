/*
 * Runs the mod's setup for both sides in Forge's phase order. Pre-init reads the config, registers
 * the block and opens the network channel. Init registers the GUI handler and the recipes.
 * Post-init does nothing.
 */
package pririro.compactvoidminers.proxies;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

import pririro.compactvoidminers.CompactVoidMiners;
import pririro.compactvoidminers.config.ModConfig;
import pririro.compactvoidminers.gui.GuiHandler;
import pririro.compactvoidminers.init.ModBlocks;
import pririro.compactvoidminers.init.ModRecipes;
import pririro.compactvoidminers.network.CreateBucketNetworkHandler;
import pririro.compactvoidminers.network.CreateBucketPacket;

public class CommonProxy implements IProxy {

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		ModConfig.registerConfig(e);
		ModBlocks.init();

		CompactVoidMiners.network = NetworkRegistry.INSTANCE.newSimpleChannel(CompactVoidMiners.MODID);
		// Discriminator 0 is handled on the server only. Another message type on this channel
		// would need a different discriminator.
		CompactVoidMiners.network.registerMessage(CreateBucketNetworkHandler.class, CreateBucketPacket.class, 0, Side.SERVER);
	}

	@Override
	public void init(FMLInitializationEvent e) {
		// It is registered against the @Mod.Instance object, the same one BlockVoidPump passes to
		// openGui so that this handler is found.
		NetworkRegistry.INSTANCE.registerGuiHandler(CompactVoidMiners.instance, new GuiHandler());
		ModRecipes.init();
	}

	@Override
	public void postInit(FMLPostInitializationEvent e) {
	}
}

package pririro.compactvoidminers;

import java.io.File;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import pririro.compactvoidminers.proxies.IProxy;

@Mod(modid = CompactVoidMiners.MODID)
public class CompactVoidMiners {

	public static final String MODID = "compactvoidminers";

	@Mod.Instance
	public static CompactVoidMiners instance;

	// One proxy for both sides: nothing the mod registers is client-only.
	@SidedProxy(clientSide = "pririro.compactvoidminers.proxies.CommonProxy", serverSide = "pririro.compactvoidminers.proxies.CommonProxy")
	public static IProxy proxy;

	// The config file; ModConfig.registerConfig sets it.
	public static File config;

	// Carries CreateBucketPacket from the void pump GUI to the server.
	public static SimpleNetworkWrapper network;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		proxy.preInit(e);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		proxy.init(e);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		proxy.postInit(e);
	}
}

// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.*;
import net.minecraftforge.fml.relauncher.*;

public class MessageContext {
	private final NetHandlerPlayServer netHandler;
	/**
	 * Side is ignored; Forge stores it.
	 */
	public MessageContext(NetHandlerPlayServer netHandler, Side side) {
		this.netHandler = netHandler;
	}

	public NetHandlerPlayServer getServerHandler() { return netHandler; }
}

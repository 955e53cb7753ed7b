// Stand-in for Forge 1.12.2: a message to the server goes through a ByteBuf to its handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.*;

import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraftforge.fml.relauncher.*;

public class SimpleNetworkWrapper {
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<>();
	public SimpleNetworkWrapper(String channelName) {}
	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		// Client-side handlers and the discriminator are ignored, unlike Forge.
		if (side == Side.SERVER)
			serverHandlers.put(requestMessageType, (IMessageHandler<IMessage, ?>) newInstance(messageHandler));
	}

	/**
	 * Unlike Forge, the handler runs at once on the calling thread and its reply is dropped.
	 */
	public void sendToServer(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received = newInstance(message.getClass());
		received.fromBytes(buf);
		EntityPlayerMP player = (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g;
		serverHandlers.get(message.getClass()).onMessage(received, new MessageContext(player.field_71135_a, Side.SERVER));
	}

	private static <T> T newInstance(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}

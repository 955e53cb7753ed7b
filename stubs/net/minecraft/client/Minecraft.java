// Stand-in for Minecraft 1.12.2's client; the renderer is not rebuilt and draws nothing.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.settings.*;
import net.minecraft.entity.player.*;
import net.minecraft.world.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final GameSettings field_71474_y = new GameSettings();
	public final FontRenderer field_71466_p = new FontRenderer();
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	private final TextureManager textureManager = new TextureManager();
	private final TextureMap textureMap = new TextureMap();
	public static Minecraft func_71410_x() { return INSTANCE; }
	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		// Screens get a fixed 427 by 240 size here, where Minecraft uses the scaled window size.
		if (screen != null) screen.func_146280_a(this, 427, 240);
	}

	public TextureManager func_110434_K() { return textureManager; }
	public TextureMap func_147117_R() { return textureMap; }
}

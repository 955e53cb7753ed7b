// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.*;

public class Gui {
	protected float field_73735_i;
	/**
	 * Draws nothing in this stub, unlike Minecraft.
	 */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
	public void func_175175_a(int x, int y, TextureAtlasSprite sprite, int width, int height) {}
}

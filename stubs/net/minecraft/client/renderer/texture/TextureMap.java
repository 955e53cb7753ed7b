// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.*;

public class TextureMap {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	/**
	 * Gives a new empty sprite on each call, where Minecraft looks the name up in the atlas.
	 */
	public TextureAtlasSprite func_110572_b(String iconName) { return new TextureAtlasSprite(); }
}

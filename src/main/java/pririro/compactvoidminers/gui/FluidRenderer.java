package pririro.compactvoidminers.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraftforge.fluids.FluidStack;

// A Gui, so that it may set the zLevel that Gui draws at.
public class FluidRenderer extends Gui {

	private static final FluidRenderer GUI = new FluidRenderer();

	// Covers the rectangle with 16 px tiles of the fluid's still texture, tinted by its colour.
	public static void renderTiledFluid(int x, int y, int width, int height, float zLevel, FluidStack fluid) {
		Minecraft mc = Minecraft.func_71410_x();
		TextureAtlasSprite sprite = mc.func_147117_R().func_110572_b(fluid.getFluid().getStill(fluid).toString());
		int color = fluid.getFluid().getColor(fluid);

		mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		GlStateManager.func_179131_c((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
		GUI.field_73735_i = zLevel;
		for (int dx = 0; dx < width; dx += 16) {
			for (int dy = 0; dy < height; dy += 16) {
				GUI.func_175175_a(x + dx, y + dy, sprite, Math.min(16, width - dx), Math.min(16, height - dy));
			}
		}
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	}
}

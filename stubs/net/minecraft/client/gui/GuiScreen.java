// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.gui;

import java.io.*;
import java.util.*;

import net.minecraft.client.*;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q;
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() {}
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
	public void func_146276_q_() {}
	/**
	 * Clicks reach no buttons here; Minecraft's screen passes a left click to its button list.
	 */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {}
	protected void func_146283_a(List<String> textLines, int x, int y) {}
}

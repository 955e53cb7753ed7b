package pririro.compactvoidminers.blocks;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

// A machine's background, energy and progress bars, and the tooltips gathered by drawTooltips.
public abstract class GuiMachine extends GuiContainer {

	protected ResourceLocation BG_TEXTURE;
	protected InventoryPlayer playerInv;
	private TileEntityMachine machine;

	// Relative to the GUI origin; their textures are at the given places of BG_TEXTURE.
	protected Rectangle energyBar;
	protected Rectangle progressBar;
	protected int energyBarTextureX;
	protected int energyBarTextureY;
	protected int progressBarTextureX;
	protected int progressBarTextureY;

	public GuiMachine(Container container, InventoryPlayer playerInv, TileEntityMachine tile) {
		super(container);
		this.playerInv = playerInv;
		machine = tile;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

		// Each bar is drawn as wide as the part of it that is full.
		int energyWidth = energyBar.width * machine.getEnergyStored() / machine.getMaxEnergyStored();
		func_73729_b(field_147003_i + energyBar.x, field_147009_r + energyBar.y, energyBarTextureX, energyBarTextureY, energyWidth, energyBar.height);
		int progressWidth = progressBar.width * machine.getProgress() / TileEntityMachine.TICKS_PER_RUN;
		func_73729_b(field_147003_i + progressBar.x, field_147009_r + progressBar.y, progressBarTextureX, progressBarTextureY, progressWidth, progressBar.height);
	}

	// Adds the lines for the mouse position, given relative to the GUI origin.
	protected void drawTooltips(List<String> tooltip, int mouseX, int mouseY) {
		if (energyBar.contains(mouseX, mouseY))
			tooltip.add(addDigitGrouping(machine.getEnergyStored()) + " / " + addDigitGrouping(machine.getMaxEnergyStored()) + " FE");
	}

	@Override
	protected void func_191948_b(int mouseX, int mouseY) { //renderHoveredToolTip
		super.func_191948_b(mouseX, mouseY);
		List<String> tooltip = new ArrayList<String>();
		drawTooltips(tooltip, mouseX - field_147003_i, mouseY - field_147009_r);
		if (!tooltip.isEmpty())
			func_146283_a(tooltip, mouseX, mouseY);
	}

	// 12345 gives "12,345".
	protected String addDigitGrouping(int number) {
		return String.format(Locale.ROOT, "%,d", number);
	}
}

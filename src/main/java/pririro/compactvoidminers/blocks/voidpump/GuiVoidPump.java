/*
 * Draws the void pump screen. Each background pass lays out one horizontal bar per stored fluid,
 * renders it, and records its rectangle in fluidBars relative to the GUI's top-left corner.
 * Tooltips and mouse clicks reuse those rectangles. Hovering over a bar shows that fluid's name
 * and amount, and a left click asks the container to fill a bucket with that fluid. The bars exist
 * only after a background draw has run, so clicks and tooltips always act on the layout of the
 * latest frame.
 */
package pririro.compactvoidminers.blocks.voidpump;

import java.awt.Rectangle;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pririro.compactvoidminers.blocks.GuiMachine;
import pririro.compactvoidminers.gui.FluidRenderer;
import pririro.compactvoidminers.init.ModBlocks;

public class GuiVoidPump extends GuiMachine {

    private TileEntityVoidPump tileEntity;
    private ContainerVoidPump containerPump;

    public GuiVoidPump(ContainerVoidPump container, InventoryPlayer playerInv, TileEntityVoidPump tile) {
        super(container, playerInv, tile);

        tileEntity = tile;
        containerPump = container;

        // GUI height, used both to centre the screen and to place the player inventory label 94 px
        // above its bottom.
        field_147000_g = 154;

        this.playerInv = playerInv;

        energyBar = new Rectangle(84, 28, 62, 6);
        progressBar = new Rectangle(84, 18, 62, 4);

        energyBarTextureX = 176;
        energyBarTextureY = 0;
        progressBarTextureX = 176;
        progressBarTextureY = 6;

        BG_TEXTURE = new ResourceLocation("compactvoidminers", "textures/gui/voidpump.png");
    }

    /**
     * Keys are bar rectangles in GUI-relative coordinates, and the map is replaced on every
     * background draw.
     */
    protected Map<Rectangle, FluidStack> fluidBars = new HashMap<Rectangle, FluidStack>();

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);

        // Top-left corner of the centred GUI in screen coordinates.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        int fluid_x = 8;

        if (tileEntity != null) {
            List<FluidStack> fluids = tileEntity.getFluids();
            fluidBars = new HashMap<Rectangle, FluidStack>();

            // Each bar gets a 10 px minimum, and the rest of the 160 px strip is shared out by
            // amount. With a full tank the bars together fill exactly 160 px, from x 8 to x 168.
            int max_width = 160 - (10 * fluids.size());

            for (FluidStack fluid : fluids) {
                // With a capacity of 10000, 2 fluids and 5000 mB: 10 + 140 * 5000 / 10000 = 80 px.
                int fluidWidth = 10 + max_width * fluid.amount / tileEntity.getFluidCapacity();

                // Rendering uses screen coordinates, but the stored rectangle is GUI-relative,
                // which is why clicks subtract x and y before testing it.
                FluidRenderer.renderTiledFluid(x + fluid_x, y + 40, fluidWidth, 16, 0, fluid);
                fluidBars.put(new Rectangle(fluid_x, 40, fluidWidth, 16), fluid);

                // Bars sit side by side, each starting where the previous one ended.
                // Rectangle.contains excludes the right edge, so a point lies in at most one bar.
                fluid_x += fluidWidth;
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    protected void drawTooltips(List<String> tooltip, int mouseX, int mouseY) {
        super.drawTooltips(tooltip, mouseX, mouseY);
        if (tileEntity != null) {
            for (Rectangle fluidBar : fluidBars.keySet()) {
                // Each bar under the cursor adds its localized name and its amount with digit
                // grouping.
                if (fluidBar.contains(mouseX, mouseY)) {
                    FluidStack fluid = fluidBars.get(fluidBar);
                    tooltip.add(fluid.getLocalizedName());
                    tooltip.add(addDigitGrouping(fluid.amount) + "mB");
                    // When this game setting is on, the unlocalized name is also shown with the
                    // six-character "fluid." prefix that Forge adds removed.
                    if (Minecraft.func_71410_x().field_71474_y.field_82882_x)
                        tooltip.add(TextFormatting.GRAY + fluid.getUnlocalizedName().substring(6));
                }
            }
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String name = ModBlocks.voidPumpBlock.func_149732_F();
        // The title is centred horizontally 6 px from the top, and the inventory label goes 94 px
        // above the bottom of the GUI.
        this.field_146289_q.func_78276_b(name, field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 0x404040);
        this.field_146289_q.func_78276_b(this.playerInv.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 94, 0x404040);
        super.func_146979_b(mouseX, mouseY);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Runs before the normal rendering, and the call after it runs last so that it draws on
        // top of everything else.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        // Only a left click collects a fluid. The mouse position is made GUI-relative to match the
        // stored rectangles.
        if (mouseButton == 0) {
            if (containerPump != null) {
                for (Rectangle fluidBar : fluidBars.keySet()) {
                    if (fluidBar.contains(mouseX - x, mouseY - y)) {
                        FluidStack fluid = fluidBars.get(fluidBar);
                        containerPump.collectBucket(fluid);
                    }
                }
            }
        }
    }
}

/*
 * Draws the void pump GUI on top of the base machine screen. It greys out the filter slot when no
 * filter upgrade is installed and lays out one horizontal bar per stored fluid, sized by amount.
 * Each frame, renderBg rebuilds the fluidBars map from rectangle to fluid. drawTooltips reads that
 * map to show the fluid's name, amount and id, and mouseClicked reads it to ask the container for
 * a bucket of the clicked fluid. Bar rectangles are stored relative to the GUI's top-left corner,
 * and mouseClicked subtracts the centred origin before testing them.
 */
package pririro.compactvoidminers.blocks.voidpump;

import com.mojang.datafixers.util.Pair;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.fluids.FluidStack;

import pririro.compactvoidminers.blocks.ScreenMachine;
import pririro.compactvoidminers.gui.FluidRenderer;
import pririro.compactvoidminers.util.Util;

public class ScreenVoidPump extends ScreenMachine<ContainerVoidPump> {
    private ContainerVoidPump containerPump;

    /**
     * The drawn slot is 16 by 16, while the tooltip area is one pixel larger on every side.
     */
    protected Rectangle filterSlot = new Rectangle(152, 18, 16, 16);
    protected Rectangle filterSlotTooltip = new Rectangle(151, 17, 18, 18);

    protected int upgradeSlotWidth = 18;
    /**
     * Four upgrade slots 18 px wide, from x 8 to 80.
     */
    protected Rectangle upgradeSlotTooltips = new Rectangle( 8, 18, upgradeSlotWidth * 4, 18);

    /**
     * Source position in BG_TEXTURE of the overlay drawn over the filter slot when it is disabled.
     */
    protected int filterSlotDisabledTextureX = 176;
    protected int filterSlotDisabledTextureY = 10;

    public ScreenVoidPump(ContainerVoidPump container, Inventory playerInv, Component title) {
        super(container, playerInv, title);
        containerPump = container;

        this.imageHeight = 154;

        this.playerInv = playerInv;

        this.energyBar = new Rectangle(84, 28, 62, 6);
        this.progressBar = new Rectangle(84, 18, 62, 4);

        this.energyBarTextureX = 176;
        this.energyBarTextureY = 0;
        this.progressBarTextureX = 176;
        this.progressBarTextureY = 6;

        this.inventoryLabelX = 8;
        this.inventoryLabelY = 60;

        BG_TEXTURE = new ResourceLocation("compactvoidminers", "textures/gui/voidpump.png");
    }

    /**
     * Filled by renderBg on every frame and read by tooltips and clicks.
     */
    protected Map<Rectangle, FluidStack> fluidBars = new HashMap<>();

    @Override
    protected void renderBg(GuiGraphics gui, float partialTicks, int mouseX, int mouseY) {
        super.renderBg(gui, partialTicks, mouseX, mouseY);
        if (minecraft == null) return;

        // The GUI is centred, so this is the screen position of its top-left corner.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;

        // additional slots
        int fluidX = 8;

        if (containerPump.blockEntity != null) {
            // draw filter slot disabled
            if (!container.blockEntity.hasFilterUpgrade())
                gui.blit(BG_TEXTURE, x + filterSlot.x, y + filterSlot.y, filterSlotDisabledTextureX, filterSlotDisabledTextureY, filterSlot.width, filterSlot.height);

            List<FluidStack> fluids = ((BlockEntityVoidPump)containerPump.blockEntity).getFluids();
            // A new map each frame means a fluid that has left the tank no longer gets a tooltip
            // or a click.
            fluidBars = new HashMap<>();

            // render fluid bars
            int maxWidth = 160 - (10 * fluids.size());
            for (FluidStack fluid : fluids) {
                // The amount is multiplied before the integer division. Example: capacity 10000,
                // two fluids gives maxWidth 140, and 5000 mB gives 10 + 70 = 80 px.
                int fluidWidth = 10 + maxWidth * fluid.getAmount() / containerPump.blockEntity.getFluidCapacity();
                FluidRenderer.renderTiledFluid(minecraft, gui, x + fluidX, y + 40, fluidWidth, 16, 0, fluid);
                // add fluid bars for tooltips
                fluidBars.put(new Rectangle(fluidX, 40, fluidWidth, 16), fluid);
                // Bars are placed end to end, each starting where the previous one ended.
                fluidX += fluidWidth;
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void drawTooltips(List<Component> tooltip, int mouseX, int mouseY) {
        if (minecraft == null) return;

        super.drawTooltips(tooltip, mouseX, mouseY);

        // additional slot tooltips
        if (containerPump.blockEntity != null) {
            // The warning shows only while the filter upgrade is missing.
            if (filterSlotTooltip.contains(mouseX, mouseY) && !container.blockEntity.hasFilterUpgrade())
                tooltip.add(Component.translatable("gui.compactvoidminers.missing_filter_upgrade").withStyle(ChatFormatting.RED));

            if (upgradeSlotTooltips.contains(mouseX, mouseY)) {
                // The slot index comes from the column under the cursor; for example, mouseX 44
                // gives (44 - 8) / 18 = 2.
                int slot = (mouseX - upgradeSlotTooltips.x) / upgradeSlotWidth;
                if (container.blockEntity.isUpgradeSlotEmpty(slot)) {
                    tooltip.add(Component.translatable("gui.compactvoidminers.supported_upgrades").append(":"));
                    // Each supported upgrade is listed with its installed count and maximum, both
                    // read from the nested pair.
                    for (Pair<ResourceLocation, Pair<Integer, Integer>> upgrade : container.blockEntity.getSupportedUpgrades()) {
                        MutableComponent itemName = BuiltInRegistries.ITEM.get(upgrade.getFirst()).getDescription().copy();
                        int current = upgrade.getSecond().getFirst();
                        int max = upgrade.getSecond().getSecond();
                        tooltip.add(itemName.append(" [" + current + "/" + max + "]").withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.GRAY));
                    }
                }
            }
            for (Rectangle fluidBar : fluidBars.keySet()) {
                if (fluidBar.contains(mouseX, mouseY)) {
                    FluidStack fluid = fluidBars.get(fluidBar);
                    tooltip.add(fluid.getDisplayName());
                    // The amount is shown with digit grouping and followed by the mB unit text.
                    tooltip.add(Component.literal(addDigitGrouping(fluid.getAmount())).append(Component.translatable("gui.compactvoidminers.machine.mb")));
                    // The fluid's registry id appears only when advanced tooltips are switched on.
                    if (minecraft.options.advancedItemTooltips)
                        tooltip.add(Component.literal(Util.getResourceLocation(fluid.getFluid()).toString()).withStyle(ChatFormatting.GRAY));
                }
            }
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int mouseButton) {
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;
        // Only the left button takes fluid; other buttons go straight to the base screen.
        if (mouseButton == 0 && containerPump != null) {
            for (Rectangle fluidBar : fluidBars.keySet()) {
                if (fluidBar.contains(mouseX - x, mouseY - y)) {
                    FluidStack fluid = fluidBars.get(fluidBar);
                    // The first matching bar handles the click, and returning true keeps it from
                    // reaching the base screen.
                    containerPump.collectBucket(fluid);
                    return true;
                }
            }
        }
        return super.mouseClicked(mouseX, mouseY, mouseButton);
    }
}

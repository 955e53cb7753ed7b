// Stand-in for Forge 1.12.2.
package net.minecraftforge.items;

import net.minecraft.inventory.*;
import net.minecraft.item.*;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;
	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(null, index, x, y);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	public ItemStack func_75211_c() { return itemHandler.getStackInSlot(index); }
	/**
	 * Forge also calls onSlotChanged and accepts any modifiable handler.
	 */
	public void func_75215_d(ItemStack stack) { ((ItemStackHandler) itemHandler).setStackInSlot(index, stack); }
}

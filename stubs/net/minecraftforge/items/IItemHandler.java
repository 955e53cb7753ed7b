// Stand-in for Forge 1.12.2.
package net.minecraftforge.items;

import net.minecraft.item.*;

public interface IItemHandler {
	int getSlots();
	ItemStack getStackInSlot(int slot);
}

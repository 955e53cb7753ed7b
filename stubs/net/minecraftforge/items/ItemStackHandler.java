// Stand-in for Forge 1.12.2.
package net.minecraftforge.items;

import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public class ItemStackHandler implements IItemHandler {
	protected NonNullList<ItemStack> stacks;
	public ItemStackHandler(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }
	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	/**
	 * Forge also writes a Size entry; this stub neither writes nor reads one.
	 */
	public NBTTagCompound serializeNBT() {
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).func_190926_b()) {
				NBTTagCompound item = stacks.get(i).func_77955_b(new NBTTagCompound());
				item.func_74768_a("Slot", i);
				items.func_74742_a(item);
			}
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Items", items);
		return nbt;
	}

	public void deserializeNBT(NBTTagCompound nbt) {
		stacks.replaceAll(stack -> ItemStack.field_190927_a);
		NBTTagList items = nbt.func_150295_c("Items", 10);
		// Forge skips out-of-range slots; here they throw.
		for (int i = 0; i < items.func_74745_c(); i++)
			stacks.set(items.func_150305_b(i).func_74762_e("Slot"), new ItemStack(items.func_150305_b(i)));
	}

	protected void onContentsChanged(int slot) {}
}

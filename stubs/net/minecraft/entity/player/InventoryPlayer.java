// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.text.*;
import net.minecraft.util.text.translation.*;

public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	private ItemStack itemStack = ItemStack.field_190927_a;
	public InventoryPlayer(EntityPlayer player) {}
	public ItemStack func_70445_o() { return itemStack; }
	public void func_70437_b(ItemStack stack) { itemStack = stack; }
	/**
	 * Puts the whole stack into the first empty slot with no merging; Minecraft first fills
	 * matching stacks.
	 */
	public boolean func_70441_a(ItemStack stack) {
		int slot = field_70462_a.indexOf(ItemStack.field_190927_a);
		if (slot < 0) return false;
		field_70462_a.set(slot, stack);
		return true;
	}

	public ItemStack func_70301_a(int index) { return field_70462_a.get(index); }
	public void func_70299_a(int index, ItemStack stack) { field_70462_a.set(index, stack); }
	public ITextComponent func_145748_c_() { return () -> I18n.func_74838_a("container.inventory"); }
}

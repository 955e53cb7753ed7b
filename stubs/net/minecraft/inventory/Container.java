// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.item.*;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	private final List<ItemStack> inventoryItemStacks = new ArrayList<>();
	private final List<IContainerListener> listeners = new ArrayList<>();
	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		inventoryItemStacks.add(ItemStack.field_190927_a);
		return slot;
	}

	/**
	 * A new listener hears only slots changed since the last check; Minecraft first sends it all
	 * slots.
	 */
	public void func_75132_a(IContainerListener listener) {
		listeners.add(listener);
		func_75142_b();
	}

	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack stack = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(inventoryItemStacks.get(i), stack)) {
				inventoryItemStacks.set(i, stack.func_77946_l());
				for (IContainerListener listener : listeners)
					listener.func_71111_a(this, i, stack);
			}
		}
	}

	public abstract boolean func_75145_c(EntityPlayer player);
}

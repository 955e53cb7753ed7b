// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.util.*;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private NBTTagCompound tag;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public ItemStack(NBTTagCompound nbt) {
		this(Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74762_e("Count"));
		tag = nbt.func_74764_b("tag") ? nbt.func_74775_l("tag") : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", item.getRegistryName().toString());
		// Count is an int here and no damage is saved, unlike Minecraft.
		nbt.func_74768_a("Count", count);
		if (tag != null) nbt.func_74782_a("tag", tag);
		return nbt;
	}

	public Item func_77973_b() { return item; }
	public boolean func_190926_b() { return item == null || count <= 0; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190920_e(int count) { this.count = count; }
	/**
	 * The copy shares the tag object; Minecraft copies the tag.
	 */
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag;
		return copy;
	}

	public NBTTagCompound func_77978_p() { return tag; }
	public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		return a.func_190926_b() && b.func_190926_b() || a.item == b.item && a.count == b.count && Objects.equals(a.tag, b.tag);
	}
}

// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList extends NBTBase {
	private final List<NBTTagCompound> tags = new ArrayList<>();
	public void func_74742_a(NBTTagCompound tag) { tags.add(tag); }
	/**
	 * An out-of-range index throws here; Minecraft returns an empty compound.
	 */
	public NBTTagCompound func_150305_b(int i) { return tags.get(i); }
	public int func_74745_c() { return tags.size(); }
}

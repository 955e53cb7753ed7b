// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tags = new HashMap<>();
	public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }
	public void func_74768_a(String key, int value) { tags.put(key, value); }
	public void func_74778_a(String key, String value) { tags.put(key, value); }
	public boolean func_74764_b(String key) { return tags.containsKey(key); }
	public NBTTagCompound func_74775_l(String key) {
		return tags.get(key) instanceof NBTTagCompound tag ? tag : new NBTTagCompound();
	}

	/**
	 * The type argument is ignored; Minecraft returns an empty list on a type mismatch.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		return tags.get(key) instanceof NBTTagList list ? list : new NBTTagList();
	}

	public int func_74762_e(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
	public String func_74779_i(String key) { return tags.get(key) instanceof String value ? value : ""; }
}

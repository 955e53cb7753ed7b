// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
	/**
	 * Unlike Minecraft's, this list grows and takes null.
	 */
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		NonNullList<E> list = new NonNullList<>();
		for (int i = 0; i < size; i++) list.add(fill);
		return list;
	}
}

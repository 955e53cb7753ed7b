// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.util.*;
import net.minecraft.util.registry.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.registries.*;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	private String translationKey;
	static {
		// Only these three are registered here; the real registry holds every item.
		for (Item item : new Item[] { new Item().setRegistryName("bucket"), new Item().setRegistryName("vine"),
				new UniversalBucket().setRegistryName("forge:bucketfilled") })
			field_150901_e.func_82595_a(item.getRegistryName(), item);
	}

	public Item func_77655_b(String key) { translationKey = key; return this; }
	public String func_77658_a() { return "item." + translationKey; }
}

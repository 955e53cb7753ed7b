/*
 * Item subclass that passes one name to both func_77655_b and setRegistryName.
 */
package pririro.compactvoidminers.items;

import net.minecraft.item.Item;

public class ItemBasic extends Item {

	public ItemBasic(String name) {

		func_77655_b(name);
		setRegistryName(name);
	}
}

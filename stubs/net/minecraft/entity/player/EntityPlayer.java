// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.network.*;

public abstract class EntityPlayer extends Entity {
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71070_bA;
	public EntityPlayer(World world) { super(world); }
	/**
	 * Both flags are ignored and the item drops at the player's position; Minecraft throws it from
	 * near eye level.
	 */
	public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	// The container on this side and the GUI on the client's, through the mod's GUI handler.
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		field_71070_bA = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, mc.field_71441_e, x, y, z));
	}
}

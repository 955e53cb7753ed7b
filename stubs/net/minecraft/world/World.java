// Stand-in for Minecraft 1.12.2: a block update on the server hands the tile's data to the client's world.
package net.minecraft.world;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.block.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<>();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public World(boolean isRemote) { field_72995_K = isRemote; }
	public IBlockState func_180495_p(BlockPos pos) { return states.get(pos); }
	/**
	 * Calls no block update here; Minecraft's also notifies neighbours and the client.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		IBlockState old = states.remove(pos);
		if (old != null) {
			old.func_177230_c().func_180663_b(this, pos, old);
			tileEntities.remove(pos);
		}
		if (state != null) {
			states.put(pos, state);
			Block block = state.func_177230_c();
			if (block.hasTileEntity(state)) {
				TileEntity tileEntity = block.createTileEntity(this, state);
				tileEntity.func_145834_a(this);
				tileEntity.func_174878_a(pos);
				tileEntities.put(pos, tileEntity);
			}
		}
		return true;
	}

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, null); }
	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
	/**
	 * Minecraft checks only that the chunk is loaded, so an empty spot counts there.
	 */
	public boolean func_175667_e(BlockPos pos) { return states.containsKey(pos); } // a block is there

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
		World client = Minecraft.func_71410_x().field_71441_e;
		TileEntity tileEntity = func_175625_s(pos);
		if (!field_72995_K && client != null && tileEntity != null && client.func_175625_s(pos) != null)
			client.func_175625_s(pos).onDataPacket(null, tileEntity.func_189518_D_());
	}

	public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }
	/**
	 * Only tile entities tick here; Minecraft also updates entities.
	 */
	public void func_72939_s() {
		for (TileEntity tileEntity : new ArrayList<>(tileEntities.values()))
			if (tileEntity instanceof ITickable tickable)
				tickable.func_73660_a();
	}
}

// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.player.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.registry.*;
import net.minecraft.util.text.translation.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.*;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();
	/**
	 * The default state is a lambda whose block is this one, with no properties, unlike
	 * Minecraft's state container.
	 */
	private final IBlockState defaultState = () -> this;
	private String translationKey;
	private float blockHardness;
	private int lightValue;
	private String harvestTool;
	private int harvestLevel = -1;
	/**
	 * The material is ignored here, while Minecraft's Block keeps it.
	 */
	public Block(Material material) {}
	public Block func_149663_c(String key) { translationKey = key; return this; }
	public String func_149732_F() { return I18n.func_74838_a("tile." + translationKey + ".name"); }
	public Block func_149711_c(float hardness) { blockHardness = hardness; return this; }
	public Block func_149715_a(float value) { lightValue = (int) (15.0F * value); return this; }
	public float func_176195_g(IBlockState state, World world, BlockPos pos) { return blockHardness; }
	public int func_149750_m(IBlockState state) { return lightValue; }
	public void setHarvestLevel(String toolClass, int level) { harvestTool = toolClass; harvestLevel = level; }
	public String getHarvestTool(IBlockState state) { return harvestTool; }
	public int getHarvestLevel(IBlockState state) { return harvestLevel; }
	public IBlockState func_176223_P() { return defaultState; }
	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean hasTileEntity(IBlockState state) { return false; }
	public TileEntity createTileEntity(World world, IBlockState state) { return null; }
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}
}

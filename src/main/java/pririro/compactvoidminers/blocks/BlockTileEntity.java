/*
 * Abstract base for blocks that always carry a tile entity of type TE. It sets hardness 1.5, light
 * level 1 and pickaxe harvest level 2. Subclasses supply the tile class and create the tile.
 */
package pririro.compactvoidminers.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

@SuppressWarnings("deprecation")
public abstract class BlockTileEntity<TE extends TileEntity> extends TransparentBlockBasic {
    public BlockTileEntity(String name, Material material) {
        super(name, material);
        this.func_149711_c(1.5F).func_149715_a(1); //setHardness setLightLevel

        setHarvestLevel("pickaxe", 2);
    }
    public abstract Class<TE> getTileEntityClass();
    public TE getTileEntity(IBlockAccess world, BlockPos pos) {
        // The cast is unchecked, so a tile of another type at pos is not caught here but only
        // where the result is used as TE.
        return (TE)world.func_175625_s(pos);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    @Nullable
    public abstract TE createTileEntity(World world, IBlockState state);
}

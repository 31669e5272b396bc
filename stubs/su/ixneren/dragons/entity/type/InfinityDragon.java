// Stand-in for the dragons mod's InfinityDragon entity.
package su.ixneren.dragons.entity.type;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class InfinityDragon extends EntityLivingBase {
    public InfinityDragon(World world) {
        super(world);
    }
}

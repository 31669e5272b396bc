// Stand-in for the maker's AnimatedItem: item <modid>:<name> looping one animation, drawn from textures/models/<name>.
package su.ixneren.lib.api.models.item;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.MinecraftForgeClient;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;
import su.ixneren.lib.api.models.GeoModelResource;

public class AnimatedItem extends Item implements IAnimatable {
    private final AnimationFactory factory = new AnimationFactory(this);
    private final String name, modid, animationName;

    public AnimatedItem(String name, String modid, String animationName) {
        this.name = name;
        this.modid = modid;
        this.animationName = animationName;
        func_77655_b(modid + ":" + name);
    }

    public void setFromDir() {
        GeoModelResource resource = GeoModelResource.of("textures/models/" + name, true, modid);
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            MinecraftForgeClient.registerItemRenderer(this, new GeoItemRenderer<>(new AnimatedGeoModel<AnimatedItem>() {
                public ResourceLocation getModelLocation(AnimatedItem item) {
                    return resource.model.get();
                }

                public ResourceLocation getTextureLocation(AnimatedItem item) {
                    return resource.textures[0].get();
                }

                public ResourceLocation getAnimationFileLocation(AnimatedItem item) {
                    return resource.animation.get();
                }
            }));
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController<>(this, "controller", 0, event -> {
            event.getController().setAnimation(new AnimationBuilder().addAnimation(animationName, true));
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}

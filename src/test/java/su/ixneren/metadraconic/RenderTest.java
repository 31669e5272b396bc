/*
 * Drives the mod's item and armor rendering while GL11.calls records each GL call as a string,
 * then checks the transforms, bones, textures, per-wearer contexts and animation cache state that
 * result. start() boots the mod on the client side in a temporary run folder and keeps the
 * registered items and the chest's GeoArmorRenderer in static fields. draw, view and wear clear
 * the recording, render, and return the recorded strings; bones, contexts and data read results
 * out of those strings, the renderer or the animation cache. The player, renderer and Minecraft
 * instance are shared by all tests, and the tests that change their fields set those back
 * afterwards.
 */
package su.ixneren.metadraconic;

import static net.minecraftforge.client.IItemRenderer.ItemRenderType.*;
import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.relauncher.Side;

import example.ModExample;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

import su.ixneren.lib.api.models.item.AnimatedItem;
import su.ixneren.metadraconic.client.animation.ItemAnimationCache;
import su.ixneren.metadraconic.common.item.tools.InfinityDraconicPickaxe;
import su.ixneren.metadraconic.handler.RegisterItemHandler;

class RenderTest {
    /**
     * The five bones the chestplate draws when equipped or worn; the inventory view leaves out
     * armorBody3 and armorBody4.
     */
    static final List<String> CHEST = List.of("armorBody", "armorBody3", "armorBody4", "armorRightArm", "armorLeftArm");
    static final EventBus FML = FMLCommonHandler.instance().bus(), FORGE = MinecraftForge.EVENT_BUS;
    @TempDir
    static File run;
    static InfinityDraconicPickaxe pickaxe;
    static ItemArmor helm, chest, legs;
    static GeoArmorRenderer<?> worn;
    /**
     * These three are built at class load, before start() runs, and are then shared by every test.
     */
    static Minecraft mc = Minecraft.func_71410_x();
    static EntityPlayer player = new EntityPlayer(new World(true));
    static RenderPlayer renderer = new RenderPlayer();

    @BeforeAll
    static void start() throws Exception {
        // Must come first, because the item fields below are read from RegisterItemHandler only
        // after the mod has started.
        ModExample.start(run, Side.CLIENT);
        pickaxe = (InfinityDraconicPickaxe) RegisterItemHandler.infinityDraconicPickaxe;
        helm = RegisterItemHandler.infinityDraconicHelm;
        chest = RegisterItemHandler.infinityDraconicChest;
        legs = RegisterItemHandler.infinityDraconicLeggs;
        // The renderer registered for the chest's class; wornArmorSwapsInTheGeoModel shows the
        // helm is drawn by this same instance.
        worn = GeoArmorRenderer.getRenderer(chest.getClass());
    }

    /**
     * Clearing first means the returned copy holds only this draw's calls; GL11.calls still holds
     * them afterwards, so later asserts may inspect it directly.
     */
    static List<String> draw(ItemStack stack, ItemRenderType type) {
        GL11.calls.clear();
        MinecraftForgeClient.getItemRenderer(stack, type).renderItem(type, stack);
        return List.copyOf(GL11.calls);
    }

    /**
     * Passing any extra argument, even false, sets RenderItem.field_82407_g for the draw; it is
     * reset to false so later draws never inherit it.
     */
    static List<String> view(Item item, ItemRenderType type, boolean... inFrame) {
        RenderItem.field_82407_g = inFrame.length > 0;
        List<String> calls = draw(new ItemStack(item), type);
        RenderItem.field_82407_g = false;
        // Keeps only the calls between the first 180° Y rotation and the first white glColor4f,
        // which is where the view-specific transform sits. If the rotation is missing, indexOf
        // gives -1 and the slice starts at 0; if the colour call is missing, subList throws.
        return calls.subList(calls.indexOf("glRotatef(180.0, 0.0, 1.0, 0.0)") + 1, calls.indexOf("glColor4f(1.0, 1.0, 1.0, 1.0)"));
    }

    static List<String> bones(List<String> calls) {
        // Strips the 9-character prefix "drawBone(" and the closing bracket, so "drawBone(root)"
        // becomes "root".
        return calls.stream().filter(c -> c.startsWith("drawBone(")).map(c -> c.substring(9, c.length() - 1)).toList();
    }

    /**
     * Fails unless a Forge handler sets the event's result to 1. The recording is cleared only
     * after the event, so the returned bones come from renderArmorPass(0) alone.
     */
    static List<String> wear(ItemArmor armor) {
        var event = new RenderPlayerEvent.SetArmorModel(player, renderer, 3 - armor.field_77881_a, 0, new ItemStack(armor));
        FORGE.post(event);
        assertEquals(1, event.result);
        GL11.calls.clear();
        renderer.renderArmorPass(0);
        return bones(GL11.calls);
    }

    static GeoBone bone(String name) {
        return (GeoBone) worn.getGeoModelProvider().getBone(name);
    }

    /**
     * Reads four private fields of the shared renderer by reflection and joins each value followed
     * by a space; once cleared they read "null null null 0 ".
     */
    static String contexts() throws Exception {
        String values = "";
        for (String name : new String[] {"entityLiving", "itemStack", "currentArmorItem", "armorSlot"}) {
            var field = GeoArmorRenderer.class.getDeclaredField(name);
            field.setAccessible(true);
            values += field.get(worn) + " ";
        }
        return values;
    }

    static void texture(String item) {
        // Checks whatever texture was bound last, so it must directly follow the draw whose
        // texture is meant.
        assertEquals("metadraconic:textures/models/" + item + "/texture.png", mc.field_71446_o.bound.toString());
    }

    /**
     * Calling this twice with the same owner returns the same object until the cache is dropped,
     * as clientTickStartAdvancesDataUntilClientUnload asserts.
     */
    static AnimationData data(Object owner) {
        return ItemAnimationCache.getOrCreate(pickaxe.getFactory(), pickaxe, ItemAnimationCache.getInstanceId(owner));
    }

    @Test
    void toolsDrawEachViewWithTheirOwnTransform() {
        assertEquals(List.of("glTranslatef(0.0, 0.5, 0.0)", "glRotatef(-90.0, 0.0, 1.0, 0.0)"), view(pickaxe, EQUIPPED_FIRST_PERSON));
        // GL11.calls still holds the first-person draw, so this checks that draw drew only the
        // root bone.
        assertEquals(List.of("root"), bones(GL11.calls));
        texture("infinityDraconicPickaxe");
        assertEquals(List.of(), view(pickaxe, EQUIPPED));
        assertEquals(List.of(), view(pickaxe, INVENTORY));
        assertEquals(List.of("glTranslatef(0.5, 0.0, 0.5)"), view(pickaxe, ENTITY));
        assertEquals(List.of("glTranslatef(0.5, 0.0, 0.5)", "glTranslated(0.0, -0.5, 0.0)", "glRotatef(90.0, 0.0, 1.0, 0.0)"), view(pickaxe, ENTITY, true));
        // Inspects the last draw, the framed ENTITY view, which must make no glEnable(3042) call.
        assertFalse(GL11.calls.contains("glEnable(3042)"));
    }

    @Test
    void settingsReplaceTheirViewsAndAddTheDragonEffect() {
        Item shovel = RegisterItemHandler.infinityDraconicShovel;
        assertEquals(List.of("glTranslatef(0.0, 1.0, 0.0)", "glRotatef(45.0, 0.0, 0.0, 1.0)", "glScalef(2.0, 2.0, 2.0)"), view(shovel, EQUIPPED_FIRST_PERSON));
        // The framed entity view keeps the shared 0.5 translate first, then applies the shovel's
        // own steps.
        assertEquals(List.of("glTranslatef(0.5, 0.0, 0.5)", "glTranslatef(0.0, 0.0, 1.0)", "glRotatef(30.0, 1.0, 0.0, 0.0)", "glScalef(3.0, 3.0, 3.0)"),
            view(shovel, ENTITY, true));
        List<String> calls = draw(new ItemStack(shovel), INVENTORY);
        // The last four calls of the inventory draw must be this enable, red colour, disable and
        // matrix pop.
        assertEquals(List.of("glEnable(3042)", "glColor4f(1.0, 0.0, 0.0, 1.0)", "glDisable(3042)", "glPopMatrix()"), calls.subList(calls.size() - 4, calls.size()));
    }

    @Test
    void armorItemsDrawOnlyTheirSlotsBones() {
        // Each armor piece draws only its own slot's bones, whichever view type is asked for.
        assertEquals(List.of("armorHead"), bones(draw(new ItemStack(helm), ENTITY)));
        assertEquals(CHEST, bones(draw(new ItemStack(chest), EQUIPPED)));
        assertEquals(List.of("armorLeftLeg", "armorRightLeg"), bones(draw(new ItemStack(legs), EQUIPPED_FIRST_PERSON)));
        assertEquals(List.of("armorLeftBoot", "armorRightBoot"), bones(draw(new ItemStack(RegisterItemHandler.infinityDraconicBoots), INVENTORY)));
        texture("infinityDraconicArmor");
    }

    @Test
    void chestplateHasNoWingsInTheInventoryOnly() {
        assertEquals(List.of("armorBody", "armorRightArm", "armorLeftArm"), bones(draw(new ItemStack(chest), INVENTORY)));
        assertEquals(CHEST, bones(draw(new ItemStack(chest), EQUIPPED)));
        assertEquals(CHEST, wear(chest));
    }

    @Test
    void wornArmorSwapsInTheGeoModel() {
        // Wearing the helm also makes the shared RenderPlayer use the GeoArmorRenderer as its
        // armor model.
        assertEquals(List.of("armorHead"), wear(helm));
        assertSame(worn, renderer.armorModel);
        // The 0.5 is copied onto the bones when legs are worn and reset to 0 right after, so later
        // tests start from zero.
        renderer.field_77109_a.field_78123_h.field_78795_f = 0.5F;
        wear(legs);
        renderer.field_77109_a.field_78123_h.field_78795_f = 0;
        // Float.equals tells -0F from 0F, so the left bones must hold a negated zero, while both
        // right-side bones hold -0.5.
        assertEquals(List.of(-0.5F, -0F, -0.5F, -0F), List.of(bone("armorRightLeg").rotationX, bone("armorLeftLeg").rotationX,
            bone("armorRightBoot").rotationX, bone("armorLeftBoot").rotationX));
    }

    @Test
    void eitherSwingWidensTheArmBones() {
        // Three cases: no swing, a 0.5 player swing, and a 0.5 model swing. The last case leaves
        // the player's value at 0, so only the model field needs resetting after the loop.
        for (float[] swing : new float[][] {{0, 0}, {0.5F, 0}, {0, 0.5F}}) {
            player.field_70733_aJ = swing[0];
            renderer.field_77109_a.field_78095_p = swing[1];
            wear(chest);
            GeoBone right = bone("armorRightArm"), left = bone("armorLeftArm");
            // Any nonzero swing gives both right-arm axes 1.25, and 1.05 and 1.3 on the left; no
            // swing leaves all four at 1.
            float[] scales = swing[0] + swing[1] > 0 ? new float[] {1.25F, 1.25F, 1.05F, 1.3F} : new float[] {1, 1, 1, 1};
            assertArrayEquals(scales, new float[] {right.scaleX, right.scaleZ, left.scaleX, left.scaleZ});
        }
        renderer.field_77109_a.field_78095_p = 0;
    }

    @Test
    void sneakShiftsTheBones() {
        renderer.field_77109_a.field_78117_n = true;
        wear(legs);
        renderer.field_77109_a.field_78117_n = false;
        GeoBone body = bone("armorBody");
        // Wearing only the legs still moves the head, body and arm bones, so sneaking shifts the
        // whole model.
        assertEquals(List.of(-1F, -0.5F, -0.3F, 0.35F, -0.35F, 2F, 4F), List.of(bone("armorHead").positionY, body.positionY, body.positionZ,
            bone("armorRightArm").positionX, bone("armorLeftArm").positionX, bone("armorLeftBoot").positionY, bone("armorRightBoot").positionZ));
    }

    @Test
    void contextsClearAtRenderTickEndAndClientUnload() throws Exception {
        wear(legs);
        // Neither the start of a render tick nor unloading a World(false) clears the context, so
        // the player is still held.
        FML.post(new TickEvent.RenderTickEvent(Phase.START, 0));
        FORGE.post(new WorldEvent.Unload(new World(false)));
        assertTrue(contexts().startsWith(player + " "));
        FML.post(new TickEvent.RenderTickEvent(Phase.END, 0));
        assertEquals("null null null 0 ", contexts());
        wear(legs);
        // Unloading a World(true) clears the contexts even without a render-tick end.
        FORGE.post(new WorldEvent.Unload(new World(true)));
        assertEquals("null null null 0 ", contexts());
    }

    @Test
    void animationIdsFollowStacksAndWearers() {
        // Unloading a World(true) first resets the cache, so ids start again at 0.
        FORGE.post(new WorldEvent.Unload(new World(true)));
        ItemStack first = new ItemStack(pickaxe), second = new ItemStack(pickaxe), armor = new ItemStack(helm);
        List.of(first, second, first, armor).forEach(stack -> draw(stack, INVENTORY));
        wear(helm);
        wear(chest);
        // Ids are handed out in order of first use. Drawing first again keeps 0, and both worn
        // pieces share the player's 3. A stack that was never drawn takes the next id, 4, on
        // lookup.
        assertEquals(List.of(0, 1, 2, 3, 4), List.of(first, second, armor, player, new ItemStack(pickaxe)).stream().map(ItemAnimationCache::getInstanceId).toList());
    }

    static double tick(AnimationData data, Phase phase) {
        FML.post(new TickEvent.ClientTickEvent(phase));
        return data.tick;
    }

    @Test
    void clientTickStartAdvancesDataUntilClientUnload() {
        ItemStack stack = new ItemStack(pickaxe);
        draw(stack, INVENTORY);
        AnimationData data = data(stack);
        // Only the START phase advances the tick. While paused it advances only once
        // shouldPlayWhilePaused is set.
        assertEquals(1, tick(data, Phase.START));
        assertEquals(1, tick(data, Phase.END));
        mc.paused = true;
        assertEquals(1, tick(data, Phase.START));
        data.shouldPlayWhilePaused = true;
        assertEquals(2, tick(data, Phase.START));
        mc.paused = false;
        FORGE.post(new WorldEvent.Unload(new World(false)));
        // Unloading a World(false) keeps the cached data object; unloading a World(true) drops it,
        // so the next lookup builds a fresh one at tick 0.
        assertSame(data, data(stack));
        FORGE.post(new WorldEvent.Unload(new World(true)));
        assertEquals(0, data(stack).tick);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void teleporterAndToolsLoopTheirAnimation() {
        AnimatedItem teleporter = (AnimatedItem) Item.field_150901_e.get("infinityTeleporter");
        AnimationEvent event = new AnimationEvent<>(teleporter, 0, 0, 0, false, List.of());
        var played = (AnimationController) ItemAnimationCache.getOrCreate(teleporter.getFactory(), teleporter, 0).getAnimationControllers().get("controller");
        int[] reloads = {0};
        // Overrides the animation name so its predicate asks for "idle", which the test compares
        // with the teleporter's own controller.
        var tool = new InfinityDraconicPickaxe("idleTool") {
            @Override
            public String getAnimationName() {
                return "idle";
            }
        };
        var controller = new AnimationController<AnimatedItem>(teleporter, "tool", 0, tool::predicate) {
            @Override
            public void markNeedsReload() {
                reloads[0]++;
            }
        };
        // The custom controller is processed twice, yet only one reload is counted, so asking
        // again for the same animation does not reload it.
        for (AnimationController each : List.of(played, controller, controller)) each.process(event);
        assertEquals("[RawAnimation[name=idle, loop=true]]", played.getCurrentAnimation().animations.toString());
        assertEquals(played.getCurrentAnimation().animations, controller.getCurrentAnimation().animations);
        assertEquals(1, reloads[0]);
    }
}

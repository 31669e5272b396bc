/*
 * Keeps per-instance animation state for items on the client. getInstanceId gives each owner
 * object a sequential integer. Owners are held weakly and compared by identity, and expire after
 * 60 s without access or once more than 1024 are held. getOrCreate then looks up, per factory, the
 * AnimationData stored under that id; on a miss it builds one and lets the animatable register its
 * controllers. A client-tick handler advances every cached entry's tick and flushes expired
 * entries every 20 ticks, and a client world unload drops all state and restarts the id counter.
 */
package su.ixneren.metadraconic.client.animation;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.world.WorldEvent;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

import su.ixneren.content.factory.api.register.RegisterEvent;
import su.ixneren.content.factory.modules.register.objects.EnumBus;

@RegisterEvent(EnumBus.ALL)
public class ItemAnimationCache {

    private static final int MAX_ANIMATIONS_PER_FACTORY = 128;
    private static final int MAX_INSTANCE_IDS = 1024;
    private static final int EXPIRE_AFTER_ACCESS_SECONDS = 60;
    private static final int CLEANUP_INTERVAL_TICKS = 20;

    /**
     * Keyed by factory reference identity; entries are removed only by onWorldUnload, while each
     * inner cache evicts by size and idle time.
     */
    private static final Map<AnimationFactory, Cache<Integer, AnimationData>> FACTORY_CACHES = new IdentityHashMap<>();
    private static final Cache<Object, Integer> INSTANCE_IDS = CacheBuilder.newBuilder()
            .weakKeys()
            .concurrencyLevel(1)
            .maximumSize(MAX_INSTANCE_IDS)
            .expireAfterAccess(EXPIRE_AFTER_ACCESS_SECONDS, TimeUnit.SECONDS)
            .build();

    private static int nextInstanceId;
    /**
     * Counts start-phase client ticks since the last cleanUp pass; it is an instance field, unlike
     * the static caches.
     */
    private int cleanupTicks;

    public static Integer getInstanceId(Object owner) {
        Integer id = INSTANCE_IDS.getIfPresent(owner);

        if (id == null) {
            // Ids rise from 0 and are never reused until a world unload. An owner that was evicted
            // and seen again gets a fresh id, so its animation state starts over.
            id = nextInstanceId++;
            INSTANCE_IDS.put(owner, id);
        }

        return id;
    }
    
    /**
     * The same id under two factories yields two independent AnimationData objects.
     */
    public static AnimationData getOrCreate(AnimationFactory factory, IAnimatable animatable, Integer id) {
        Cache<Integer, AnimationData> cache = FACTORY_CACHES.computeIfAbsent(
                factory,
                key -> CacheBuilder.newBuilder()
                        .concurrencyLevel(1)
                        .maximumSize(MAX_ANIMATIONS_PER_FACTORY)
                        .expireAfterAccess(EXPIRE_AFTER_ACCESS_SECONDS, TimeUnit.SECONDS)
                        .build()
        );

        AnimationData data = cache.getIfPresent(id);
        if (data == null) {
            data = new AnimationData();
            animatable.registerControllers(data);
            data.ticker = ItemAnimationCache.class;
            cache.put(id, data);
        }

        return data;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.START) {
            return;
        }

        // The counter reaches 20 on the twentieth start-phase tick, resets to 0 and triggers
        // cleanUp, so expired entries are flushed once per 20 ticks rather than every tick.
        if (++cleanupTicks >= CLEANUP_INTERVAL_TICKS) {
            cleanupTicks = 0;
            INSTANCE_IDS.cleanUp();

            for (Cache<Integer, AnimationData> cache : FACTORY_CACHES.values()) {
                cache.cleanUp();
            }
        }

        // Advance the animation clock of every cached instance, respecting the pause screen
        boolean paused = Minecraft.func_71410_x().func_147113_T();
        for (Cache<Integer, AnimationData> cache : FACTORY_CACHES.values()) {
            for (AnimationData data : cache.asMap().values()) {
                // While the game is paused, only data flagged to play while paused keeps
                // advancing; the rest freeze at their current tick.
                if (paused && !data.shouldPlayWhilePaused) {
                    continue;
                }

                data.tick += 1D;
            }
        }
    }

    @SubscribeEvent
    public void onWorldUnload(WorldEvent.Unload event) {
        // Only unloads of client-side worlds (field_72995_K set) clear the caches.
        if (!event.world.field_72995_K) {
            return;
        }

        FACTORY_CACHES.clear();
        INSTANCE_IDS.invalidateAll();
        INSTANCE_IDS.cleanUp();
        // Restarting at 0 is possible because every stored id was just discarded.
        nextInstanceId = 0;
        cleanupTicks = 0;
    }

}

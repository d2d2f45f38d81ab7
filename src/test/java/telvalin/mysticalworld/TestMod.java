package telvalin.mysticalworld;

import java.util.Map;
import java.util.function.Supplier;

import telvalin.mysticalworld.example.Example;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The mod loaded as the example loads it, once per JVM since registries are static, on the client
 * so that renderers exist too; and the few things a player brings to a test.
 */
public final class TestMod {
    private static Map<EntityType<?>, EntityRenderer<?>> renderers;

    private TestMod() {
    }

    public static synchronized Map<EntityType<?>, EntityRenderer<?>> load() {
        if (renderers == null) {
            FMLEnvironment.dist = Dist.CLIENT;
            renderers = Example.load();
        }
        return renderers;
    }

    public static ServerLevel level() {
        load();
        return new ServerLevel();
    }

    /** A player in the level, holding the stack in the main hand. */
    public static ServerPlayer player(Level level, ItemStack held) {
        final ServerPlayer player = new ServerPlayer((ServerLevel) level);
        level.m_7967_(player);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return player;
    }

    public static <T extends Entity> T spawn(Supplier<EntityType<T>> type, Level level) {
        final T entity = type.get().m_20615_(level);
        level.m_7967_(entity);
        return entity;
    }

    /** The player's main-hand item used on a face of the block at pos. */
    public static InteractionResult useOn(ServerPlayer player, BlockPos pos, Direction face) {
        final BlockHitResult hit = new BlockHitResult(Vec3.m_82528_(pos), face, pos, false);
        final ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        return held.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }
}

// Stand-in for Minecraft's level, open ground; main: a player jumps at a cow args[0] ahead.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ServerLevel {
    public final List<LivingEntity> entities = new ArrayList<>();

    public <T extends LivingEntity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }

    /**
     * This ignores both arguments and always reports free space, unlike Minecraft, which checks
     * the box against blocks, hard entities and the world border.
     */
    public boolean noCollision(LivingEntity entity, AABB box) { return true; }

    public static void main(String[] args) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        LivingEntity cow = new LivingEntity();
        cow.pos = new Vec3(0, 0, Double.parseDouble(args[0]));
        level.entities.addAll(List.of(player, cow));
        player.sprinting = player.onGround = true;
        player.tickCount = 100;
        player.tick();
        player.onGround = false;
        player.setDeltaMovement(0, 0.42, 0);
        player.tick();
        System.out.println("vault " + player.getDeltaMovement().y + " with " + player.sound
                + ", hit ignored " + player.isInvulnerableTo(level, new DamageSource(cow)));
    }
}

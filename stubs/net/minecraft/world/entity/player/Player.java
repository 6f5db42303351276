// Stand-in for Minecraft's player, never creative.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    /**
     * This only counts ticks, unlike Minecraft, whose tick also moves the player.
     */
    public void tick() { tickCount++; }
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return false; }
    public boolean isCreative() { return false; }
    public Abilities getAbilities() { return new Abilities(); }

    public static class Abilities {
        public boolean flying;
    }
}

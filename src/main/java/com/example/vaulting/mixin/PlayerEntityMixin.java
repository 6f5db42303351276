/*
 * Mixin into Player, active on the server, with two jobs. Each tick it spots the moment a
 * sprinting player leaves the ground moving upward and, if a living entity is just ahead and low
 * enough with headroom above it, launches the player over it. It also forces isInvulnerableTo to
 * return true while the player sprints, when the damage's causing entity is a living entity close
 * by and in front. The two per-instance fields carry ground state and cooldown from one tick to
 * the next, and VaultingMod.CONFIG holds every tuning value.
 */
package com.example.vaulting.mixin;

import com.example.vaulting.VaultingMod;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerEntityMixin {

    /**
     * Tick of the last vault, compared with player.tickCount. Because it starts at 0, no vault can
     * happen until tickCount itself reaches the cooldown.
     */
    private long lastVaultTime = 0;
    /**
     * Ground state from the previous tick; starting true lets the first airborne tick count as a
     * jump.
     */
    private boolean wasOnGround = true;

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        Player player = (Player) (Object) this;
        // Client-side instances return here, so only the server tracks jumps.
        if (!(player instanceof ServerPlayer sp)) return;

        ServerLevel level = sp.level();
        boolean onGround = player.onGround();

        // Detect jump (was on ground last tick, now in the air moving upward)
        if (wasOnGround && !onGround && player.getDeltaMovement().y > 0.1) {
            performVaultIfPossible(player, level);
        }

        // Stored after the check so the next tick compares against this one.
        wasOnGround = onGround;
    }

    private void performVaultIfPossible(Player player, ServerLevel level) {
        long tickCount = player.tickCount;
        // Example: cooldown 20, last vault at tick 100, now tick 115; 15 < 20, so no vault.
        if (tickCount - lastVaultTime < VaultingMod.CONFIG.vaultCooldownTicks) return;

        if (!player.isSprinting() || player.isFallFlying() || player.isSpectator() ||
                (player.isCreative() && player.getAbilities().flying)) {
            return;
        }

        // Front direction
        Vec3 look = player.getViewVector(1.0f);
        double range = VaultingMod.CONFIG.horizontalRange;

        // AABB in front of the player
        AABB searchBox = player.getBoundingBox()
                .expandTowards(0.0, 0.8, 0.0)
                .expandTowards(look.x * range, 0.0, look.z * range);

        // The box covers the player's own box, grown 0.8 upward and by the range along the look
        // direction.
        List<LivingEntity> entities = level.getEntitiesOfClass(
                LivingEntity.class,
                searchBox,
                e -> e != player && e.isAlive() && !e.isSpectator() && e.getBoundingBox().intersects(searchBox)
        );

        if (entities.isEmpty()) return;

        // The first returned entity is used; no distance sorting is done here.
        LivingEntity target = entities.get(0);

        // Check mob height — cannot vault over too-tall mobs
        if (target.getBoundingBox().maxY - player.getY() > VaultingMod.CONFIG.maxMobHeight) {
            return;
        }

        // Clearance check (free space above the target's top)
        AABB clearBox = new AABB(
                player.getX() - 0.3, target.getBoundingBox().maxY + 0.5, player.getZ() - 0.3,
                player.getX() + 0.3, target.getBoundingBox().maxY + 2.3, player.getZ() + 0.3
        );
        if (!level.noCollision(player, clearBox)) return;

        // Direction: horizontal look direction normalized
        Vec3 forward = player.getViewVector(1.0f).multiply(1, 0, 1).normalize();

        // Vault velocity
        player.setDeltaMovement(
                forward.x * VaultingMod.CONFIG.vaultForwardMultiplier,
                VaultingMod.CONFIG.vaultUpwardVelocity,
                forward.z * VaultingMod.CONFIG.vaultForwardMultiplier
        );
        // Flags the velocity change so the server sends it to the client.
        player.hurtMarked = true;

        // Reset fall distance for the vault
        if (VaultingMod.CONFIG.fallDamageImmuneDuringVault) {
            player.fallDistance = 0;
        }

        // Nudge the player slightly forward
        player.setPos(player.position().add(forward.multiply(0.5, 0, 0.5)));

        // Recorded only on a successful vault, so failed checks never start the cooldown.
        lastVaultTime = tickCount;

        if (player instanceof ServerPlayer sp) {
            sp.playSound(SoundEvents.HORSE_JUMP, 1.0f, 0.8f);
        }
    }

    /**
     * Damage immunity — cancels damage from living attackers
     * if the player is sprinting and the attacker is close and in front.
     */
    @Inject(method = "isInvulnerableTo", at = @At("RETURN"), cancellable = true)
    private void onIsInvulnerableTo(ServerLevel level, DamageSource source, CallbackInfoReturnable<Boolean> cir) {
        Player player = (Player) (Object) this;
        if (!player.isSprinting()) return;

        if (!(source.getEntity() instanceof LivingEntity attacker)) return;
        if (attacker == player) return;

        // Direction and distance to the attacker
        Vec3 look = player.getViewVector(1.0f);
        Vec3 toMob = attacker.position().subtract(player.position());
        double distance = toMob.length();
        // Example: a range of 2.0 allows attackers up to 3.0 blocks away, measured in 3D between
        // the two positions.
        double maxDist = VaultingMod.CONFIG.horizontalRange + 1.0;

        if (distance <= maxDist) {
            double dot = look.normalize().dot(toMob.normalize());
            if (dot > 0.3) { // roughly in front (within ~70°)
                // The original result is replaced, so the player counts as invulnerable to this
                // source.
                cir.setReturnValue(true);
                cir.cancel();
            }
        }
    }
}

// Stand-in for Minecraft's living entity, facing south.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    public int tickCount;
    public boolean hurtMarked, onGround, sprinting;
    public float fallDistance;
    public double height = 1.8;
    public Vec3 pos = new Vec3(0, 0, 0), motion = pos;

    public boolean onGround() { return onGround; }
    public boolean isSprinting() { return sprinting; }
    public boolean isFallFlying() { return false; }
    public boolean isSpectator() { return false; }
    public boolean isAlive() { return true; }
    public Vec3 getDeltaMovement() { return motion; }
    public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public Vec3 position() { return pos; }
    public void setPos(Vec3 p) { pos = p; }
    public double getX() { return pos.x; }
    public double getY() { return pos.y; }
    public double getZ() { return pos.z; }
    /**
     * This always faces south (+z) and ignores partialTick, unlike Minecraft, which derives the
     * vector from pitch and yaw.
     */
    public Vec3 getViewVector(float partialTick) { return new Vec3(0, 0, 1); }

    public AABB getBoundingBox() {
        return new AABB(pos.x - 0.3, pos.y, pos.z - 0.3, pos.x + 0.3, pos.y + height, pos.z + 0.3);
    }
}

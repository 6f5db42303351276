// Stand-in for Minecraft's sounds.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * A String, not Minecraft's SoundEvent.
     */
    public static final String HORSE_JUMP = "entity.horse.jump";
}

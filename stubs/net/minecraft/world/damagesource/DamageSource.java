// Stand-in for Minecraft's DamageSource: the entity that dealt the damage.
package net.minecraft.world.damagesource;

public record DamageSource(Object getEntity) {
}

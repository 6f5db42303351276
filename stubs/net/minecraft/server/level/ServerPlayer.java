// Stand-in for Minecraft's server-side player; `sound` is what its client last heard.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final ServerLevel level;
    public String sound;

    public ServerPlayer(ServerLevel level) { this.level = level; }

    public ServerLevel level() { return level; }
    /**
     * Records the name; plays nothing.
     */
    public void playSound(String sound, float volume, float pitch) { this.sound = sound; }
}

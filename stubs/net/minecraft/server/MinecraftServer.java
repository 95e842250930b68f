// Stand-in for Minecraft's server: its online players only.
package net.minecraft.server;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public record MinecraftServer(PlayerList getPlayerList) {
    public record PlayerList(List<ServerPlayer> players) {
        public ServerPlayer getPlayer(UUID uuid) {
            return players.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null);
        }

        /**
         * Matches case-sensitively, unlike Minecraft's, which ignores case.
         */
        public ServerPlayer getPlayerByName(String name) {
            return players.stream().filter(p -> p.name().equals(name)).findFirst().orElse(null);
        }
    }
}

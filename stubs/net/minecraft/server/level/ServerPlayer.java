// Stand-in for Minecraft's online player: keeps the text of each line it is sent.
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;

public record ServerPlayer(UUID getUUID, String name, List<String> shown) {
    public void sendSystemMessage(Component message) {
        shown.add(message.getString());
    }
}

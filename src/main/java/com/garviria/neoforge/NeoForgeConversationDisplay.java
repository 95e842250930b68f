/*
 * Delivers conversation display messages to online players: player resolves a platform player to a
 * live ServerPlayer, and message sends an optional replay line and then the main line as system
 * messages, converting each through NeoForgeText.
 */
package com.garviria.neoforge;

import com.garviria.core.conversation.ConversationManager;
import com.garviria.core.platform.PlatformPlayer;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

final class NeoForgeConversationDisplay implements ConversationManager.Display {
    private final NeoForgeText text;
    private final Supplier<MinecraftServer> server;

    NeoForgeConversationDisplay(NeoForgeText text, Supplier<MinecraftServer> server) {
        this.text = text;
        this.server = server;
    }

    @Override
    public void message(PlatformPlayer questPlayer, ConversationManager.DisplayMessage message) {
        ServerPlayer player = player(questPlayer);
        if (player == null || message == null) return;
        // The replay is sent before the main component, so it shows above it in the player's chat.
        if (message.replay() != null) player.sendSystemMessage(text.component(message.replay()));
        player.sendSystemMessage(text.component(message.component()));
    }

    private ServerPlayer player(PlatformPlayer questPlayer) {
        MinecraftServer minecraftServer = server.get();
        // The server supplier may yield null, for example before the server is running, and then
        // nothing is sent.
        if (minecraftServer == null || questPlayer == null || !questPlayer.hasPlayer()) return null;
        try {
            // The identifier is parsed as a UUID first; a string that is not a valid UUID throws
            // IllegalArgumentException and falls through to lookup by name.
            return minecraftServer.getPlayerList().getPlayer(UUID.fromString(questPlayer.playerIdentifier()));
        } catch (IllegalArgumentException ignored) {
            return minecraftServer.getPlayerList().getPlayerByName(questPlayer.playerName());
        }
    }
}

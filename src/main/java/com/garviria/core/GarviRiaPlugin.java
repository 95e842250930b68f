/*
 * Buffers chat that a player receives outside a conversation and hands it to the display as a
 * replay with the next conversation line, clearing the buffer around that send.
 */
package com.garviria.core;

import com.garviria.core.conversation.ConversationManager;
import com.garviria.core.platform.PlatformPlayer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.kyori.adventure.text.Component;

public final class GarviRiaPlugin {
    private final ConversationManager.Display display;
    private final ConcurrentHashMap<String, Component> chat = new ConcurrentHashMap<>();

    public GarviRiaPlugin(ConversationManager.Display display) {
        this.display = display;
    }

    public void rememberNonConversationDisplayMessage(String playerIdentifier, Component message) {
        // The first message is stored as is, and later ones are appended after a newline, so
        // "Saved" then "Sam joined" becomes "Saved\nSam joined".
        chat.merge(playerIdentifier, message, (kept, line) -> kept.append(Component.newline()).append(line));
    }

    public void say(PlatformPlayer player, Component line) {
        // Removing the entry hands the buffer over, and the replay is null when nothing was kept.
        display.message(player, new ConversationManager.DisplayMessage(chat.remove(player.playerIdentifier()), line));
        // What the display just sent comes back through the bridge and is no replay.
        chat.remove(player.playerIdentifier());
    }

    public void packetMagicFailed(Throwable throwable) {
        Logger.getLogger(GarviRiaPlugin.class.getName()).log(Level.WARNING, "Packet bridge stopped", throwable);
    }
}

/*
 * Observes outgoing chat packets through whichever bridge instance is active, held in a static
 * volatile field. start registers this instance and close unregisters it. The static outgoing hook
 * turns system, player and disguised chat packets into a Component and passes it, keyed by the
 * recipient's UUID string, to the plugin's record of non-conversation messages. Other packet types
 * are ignored.
 */
package com.garviria.neoforge;

import com.garviria.core.GarviRiaPlatform;
import com.garviria.core.GarviRiaPlugin;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundDisguisedChatPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerChatPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public final class NeoForgePackets implements GarviRiaPlatform.PacketBridge {
    private static volatile NeoForgePackets active;

    private final GarviRiaPlugin plugin;
    private final NeoForgeText text;

    NeoForgePackets(GarviRiaPlugin plugin, NeoForgeText text) {
        this.plugin = plugin;
        this.text = text;
    }

    @Override
    public void start() {
        active = this;
    }

    @Override
    public void close() {
        // The identity check stops an older instance's close from clearing a newer instance that
        // has since started.
        if (active == this) active = null;
    }

    public static void outgoing(ServerGamePacketListenerImpl connection, Packet<?> packet) {
        // The volatile field is read once into a local, so a concurrent close cannot change the
        // observer partway through this call.
        NeoForgePackets observer = active;
        if (observer == null || connection == null || connection.player == null || packet == null) return;
        try {
            Component message;
            if (packet instanceof ClientboundSystemChatPacket systemChat) {
                // Overlay system messages are skipped and are not remembered.
                if (systemChat.overlay()) return;
                message = systemChat.content();
            } else if (packet instanceof ClientboundPlayerChatPacket playerChat) {
                if (playerChat.filterMask().isFullyFiltered()) return;
                // An empty mask means nothing was filtered, so the unsigned content is used when
                // present, otherwise the plain body text; a partial mask is applied to the body
                // instead.
                Component content = playerChat.filterMask().isEmpty()
                        ? playerChat.unsignedContent() == null ? Component.literal(playerChat.body().content()) : playerChat.unsignedContent()
                        : playerChat.filterMask().applyWithFormatting(playerChat.body().content());
                message = playerChat.chatType().decorate(content);
            } else if (packet instanceof ClientboundDisguisedChatPacket disguisedChat) {
                message = disguisedChat.chatType().decorate(disguisedChat.message());
            } else {
                return;
            }
            observer.plugin.rememberNonConversationDisplayMessage(
                    connection.player.getUUID().toString(),
                    observer.text.adventure(message));
        } catch (Throwable throwable) {
            // Stop observing packets after any failure.
            observer.close();
            observer.plugin.packetMagicFailed(throwable);
        }
    }
}

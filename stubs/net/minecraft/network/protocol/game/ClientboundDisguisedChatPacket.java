// Stand-in for Minecraft's disguised chat packet.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

/**
 * Minecraft's packet implements Packet<ClientGamePacketListener>.
 */
public record ClientboundDisguisedChatPacket(Component message, ClientboundPlayerChatPacket.ChatType chatType)
        implements Packet<Object> {
}

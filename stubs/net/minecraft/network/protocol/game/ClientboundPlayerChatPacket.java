// Stand-in for Minecraft's player chat packet.
package net.minecraft.network.protocol.game;

import java.util.BitSet;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundPlayerChatPacket(Body body, Component unsignedContent, FilterMask filterMask, ChatType chatType)
        implements Packet<Object> {
    public record Body(String content) {
    }

    public record FilterMask(BitSet hidden, boolean isFullyFiltered) {
        public boolean isEmpty() {
            return !isFullyFiltered && hidden.isEmpty();
        }

        /**
         * This never returns null, unlike Minecraft, which gives null for a fully filtered mask.
         */
        public Component applyWithFormatting(String text) {
            StringBuilder shown = new StringBuilder(text);
            hidden.stream().forEach(i -> shown.setCharAt(i, '#'));
            return Component.literal(shown.toString());
        }
    }

    public record ChatType(String sender) {
        public Component decorate(Component content) {
            return Component.literal("<" + sender + "> " + content.getString());
        }
    }
}

/*
 * Defines the display contract and the message it receives: buffered chat to replay, which may be
 * null, plus the new component.
 */
package com.garviria.core.conversation;

import com.garviria.core.platform.PlatformPlayer;

import net.kyori.adventure.text.Component;

public final class ConversationManager {
    public interface Display {
        void message(PlatformPlayer player, DisplayMessage message);
    }

    public record DisplayMessage(Component replay, Component component) {
    }
}

/*
 * Converts between Adventure and Minecraft components only through plain strings, so styling and
 * events are lost in both directions and only the visible text survives.
 */
package com.garviria.neoforge;

import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import net.minecraft.network.chat.Component;

final class NeoForgeText {
    Component component(net.kyori.adventure.text.Component component) {
        return Component.literal(PlainTextComponentSerializer.plainText().serialize(component));
    }

    net.kyori.adventure.text.Component adventure(Component component) {
        return net.kyori.adventure.text.Component.text(component.getString());
    }
}

/*
 * A platform-neutral player, whose playerIdentifier keys the plugin's chat buffer.
 */
package com.garviria.core.platform;

public record PlatformPlayer(String playerIdentifier, String playerName, boolean hasPlayer) {
}

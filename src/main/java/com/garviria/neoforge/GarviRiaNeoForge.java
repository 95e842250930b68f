/*
 * Wires the NeoForge side. One shared text converter feeds both the conversation display, which is
 * given a server lookup rather than a server, and the packet bridge started during construction.
 */
package com.garviria.neoforge;

import com.garviria.core.GarviRiaPlugin;

import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@Mod("garviria")
public final class GarviRiaNeoForge {
    private final GarviRiaPlugin plugin;

    public GarviRiaNeoForge() {
        NeoForgeText text = new NeoForgeText();
        plugin = new GarviRiaPlugin(new NeoForgeConversationDisplay(text, ServerLifecycleHooks::getCurrentServer));
        new NeoForgePackets(plugin, text).start();
    }

    public GarviRiaPlugin plugin() {
        return plugin;
    }
}

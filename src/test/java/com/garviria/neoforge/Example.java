/*
 * Drives the mod end to end on stub classes. Every argument but the last goes out as a system chat
 * packet, the last is said as a conversation line, and the text the player was shown comes back in
 * order.
 */
package com.garviria.neoforge;

import com.garviria.core.platform.PlatformPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class Example {
    public static void main(String[] args) {
        run(args).forEach(System.out::println);
    }

    static List<String> run(String... args) {
        ServerPlayer player = new ServerPlayer(UUID.randomUUID(), "Alex", new ArrayList<>());
        // The display is given ServerLifecycleHooks::getCurrentServer, so this is the server it
        // resolves the player from.
        ServerLifecycleHooks.currentServer = new MinecraftServer(new MinecraftServer.PlayerList(List.of(player)));
        GarviRiaNeoForge mod = new GarviRiaNeoForge();
        // The loop stops before the last argument, which is kept for say. With no arguments at
        // all, the loop is skipped and args[args.length - 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < args.length - 1; i++) {
            // As a hook into packet sending would.
            NeoForgePackets.outgoing(new ServerGamePacketListenerImpl(player),
                    new ClientboundSystemChatPacket(Component.literal(args[i]), false));
        }
        mod.plugin().say(new PlatformPlayer(player.getUUID().toString(), player.name(), true),
                net.kyori.adventure.text.Component.text(args[args.length - 1]));
        return player.shown();
    }
}

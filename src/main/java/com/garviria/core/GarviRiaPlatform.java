/*
 * Declares the packet bridge contract, with start and close lifecycle calls.
 */
package com.garviria.core;

public interface GarviRiaPlatform {
    interface PacketBridge {
        void start();

        void close();
    }
}

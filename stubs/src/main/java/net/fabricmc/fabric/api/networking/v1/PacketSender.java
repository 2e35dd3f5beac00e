// Fabric API stand-in: PacketSender (sends nothing).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}

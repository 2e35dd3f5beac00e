// Minecraft stand-in: OrderedRenderCommandQueue.
package net.minecraft;

public interface class_11659 {
}

// Plain stand-in for Minecraft's ServerLevel: only its registry access.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;

public record ServerLevel(RegistryAccess registryAccess) {
}

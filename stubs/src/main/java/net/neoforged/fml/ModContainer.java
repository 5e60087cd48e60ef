// Plain stand-in for NeoForge's ModContainer: the loader's handle of a mod, which the mod only receives.
package net.neoforged.fml;

public class ModContainer {
}

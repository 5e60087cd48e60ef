// Plain stand-in for Minecraft's Component: a text that is read as a plain string.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }
}

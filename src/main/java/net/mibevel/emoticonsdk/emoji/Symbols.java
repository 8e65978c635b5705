/*
 * Static emoji strings; each entry becomes one grid cell, in order.
 */
package net.mibevel.emoticonsdk.emoji;

/**
 * Emoji of the symbols tab.
 */
public class Symbols {
    public static final String[] DATA = {"❤", "💔", "⭐", "✔", "❌", "❓", "❗", "➕", "➖", "♻", "⚠", "🔴"};
}

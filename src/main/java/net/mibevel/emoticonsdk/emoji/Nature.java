/*
 * Static emoji strings, shown as grid cells in array order.
 */
package net.mibevel.emoticonsdk.emoji;

/**
 * Emoji of the animals and plants tab.
 */
public class Nature {
    public static final String[] DATA = {"🌸", "🌹", "🌻", "🌲", "🌵", "🍀", "🐶", "🐱", "🐭", "🐰", "🐻", "🐼"};
}

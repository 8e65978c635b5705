/*
 * Static emoji strings, one text cell each, in array order.
 */
package net.mibevel.emoticonsdk.emoji;

/**
 * Emoji of the vehicles and places tab.
 */
public class Places {
    public static final String[] DATA = {"🚗", "🚕", "🚌", "🚲", "🚀", "✈", "🚢", "🏠", "🏫", "🏥", "🗼", "🌋"};
}

/*
 * Static emoji strings; the tests expect this array on the basic_bell page.
 */
package net.mibevel.emoticonsdk.emoji;

/**
 * Emoji of the things tab.
 */
public class Objects {
    public static final String[] DATA = {"🔔", "🎁", "🎈", "🎉", "📷", "📱", "💡", "📚", "✏", "🔑", "⏰", "🎸"};
}

/*
 * Static emoji strings; the tests expect this array on the basic_smile page.
 */
package net.mibevel.emoticonsdk.emoji;

/**
 * Emoji of the faces and people tab.
 */
public class People {
    public static final String[] DATA = {"😀", "😁", "😂", "😃", "😄", "😅", "😆", "😉", "😊", "😍", "😎", "😢"};
}

/*
 * The callback that emoji grids call on each tap; EmojiconsPopup implements it.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;

/**
 * Records a tapped emoji as the most recent one.
 */
public interface EmojiconRecents {
    void addRecentEmoji(Context context, String emojicon);
}

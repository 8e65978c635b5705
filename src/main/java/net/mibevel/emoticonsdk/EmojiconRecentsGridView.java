/*
 * Builds an emoji grid with no items of its own, then swaps in the popup's recents adapter, so the
 * popup's inserts appear here without a rebuild.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;

/**
 * The popup's recent emoji, newest first. It shows the popup's own list, which the popup updates
 * as emoji are tapped.
 */
public class EmojiconRecentsGridView extends EmojiconGridView {

    public EmojiconRecentsGridView(Context context, String[] emojicons, EmojiconRecents recents, EmojiconsPopup mPopup) {
        super(context, new String[0], recents, mPopup);
        setAdapter(mPopup.getRecentsAdapter());
    }
}

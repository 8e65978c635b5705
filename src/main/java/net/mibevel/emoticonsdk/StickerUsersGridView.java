/*
 * An empty grid with no adapter of its own, plus the drawable id for its tab icon; the popup
 * passes one to the pager manager.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;
import android.widget.GridView;

/**
 * The page of the user's own stickers. They are the host's: the host sets this grid's adapter.
 */
public class StickerUsersGridView extends GridView {

    public StickerUsersGridView(Context context) {
        super(context);
    }

    public int getTabResIcon() {
        return R.drawable.ic_sticker_users;
    }
}

/*
 * A plain holder that pairs a page's view with its tab icon and a STATE tag. The popup reads the
 * view and the icon, and the tests read the state. The int constructor resolves the icon resource
 * and delegates to the other.
 */
package net.mibevel.emoticonsdk.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One page of the emoticon popup: the view it shows, the icon of its tab and what kind of page it
 * is.
 */
public class EmoticonPagerItemObject {

    /**
     * The tests compare these tags to check which pages exist and in what order.
     */
    public enum STATE {RECENT, STICKER_USERS, STICKER, EMOTICONS_BASIC}

    private View view;
    private Drawable icon;
    private STATE state;

    public EmoticonPagerItemObject(Context mContext, View view, int iconRes, STATE state){
        // Context.getDrawable needs API level 21 or higher.
        this(mContext, view, mContext.getDrawable(iconRes), state);
    }

    public EmoticonPagerItemObject(Context mContext, View view, Drawable icon, STATE state){
        this.view = view;
        this.icon = icon;
        this.state = state;
    }

    public View getView() {
        return view;
    }

    public Drawable getIcon() {
        return icon;
    }

    public STATE getState() {
        return state;
    }
}

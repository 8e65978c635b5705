/*
 * Builds a full-screen popup window: a vertical layout with a row of tab icons above a frame that
 * holds one page view at a time. Its pages come from an EmoticonPagerManager that is given this
 * popup, so the flags and the recents adapter are assigned before the manager exists. Tab child i
 * always shows page i. The popup is also the recents store that every emoji grid writes into.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

import net.mibevel.emoticonsdk.fragment.EmoticonPagerItemObject;

/**
 * The emoticon popup: a row of the pages' icons over the chosen page. Tapping an icon shows its
 * page. It keeps the recent emoji, newest first and without repeats.
 */
public class EmojiconsPopup extends PopupWindow implements EmojiconRecents {

    private boolean chat;
    private boolean encrypt;
    private boolean itemShop;

    /**
     * Null until the host sets it; grids look the listener up on each tap, so setting it late
     * still works.
     */
    private StickerGridView.OnStickerClickedListener onStickerClickedListener;
    private EmojiconGridView.OnEmojiconClickedListener onEmojiconClickedListener;

    /**
     * Assigned before the pager manager is created, so a recents grid built from this popup gets
     * this adapter and not null.
     */
    private ArrayAdapter<String> recentsAdapter;
    private EmoticonPagerManager emoticonPagerManager;
    private LinearLayout tabs;
    private FrameLayout pageLayout;

    public EmojiconsPopup(Context mContext, boolean chat, boolean encrypt, boolean itemShop) {
        super(mContext);
        this.chat = chat;
        this.encrypt = encrypt;
        this.itemShop = itemShop;
        recentsAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1);

        emoticonPagerManager = new EmoticonPagerManager(mContext, this);
        // Handed over before generateEmojiTab, after which getEmoticonPagerList supplies the pages
        // that the loop below turns into tabs.
        emoticonPagerManager.setUserStickerGridView(new StickerUsersGridView(mContext));
        emoticonPagerManager.generateEmojiTab();

        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        tabs = new LinearLayout(mContext);
        layout.addView(tabs);
        pageLayout = new FrameLayout(mContext);
        // A height of 0 with weight 1 makes the page frame take all the height the tab row leaves.
        layout.addView(pageLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        // Icons are added in list order, so a tab's child index equals its page index, which the
        // click handler relies on. Tabs are built once, so pages added to the list later get no
        // icon.
        for(EmoticonPagerItemObject page : getEmoticonPagerList()){
            ImageView icon = new ImageView(mContext);
            icon.setImageDrawable(page.getIcon());
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // indexOfChild maps the tapped icon back to its page; for example, the fifth
                    // icon gives 4 and shows page 4.
                    showPage(tabs.indexOfChild(view));
                }
            });
            tabs.addView(icon);
        }
        // The recents page is always the first.
        showPage(0);

        setContentView(layout);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
    }

    /**
     * Replaces the frame's only child, so just one page view is attached at a time, then selects
     * exactly that tab and clears the others. position must index the page list, or get throws.
     */
    private void showPage(int position) {
        pageLayout.removeAllViews();
        pageLayout.addView(getEmoticonPagerList().get(position).getView());
        for(int i = 0; i < tabs.getChildCount(); i++){
            tabs.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void addRecentEmoji(Context context, String emojicon) {
        // Removing first keeps each emoji once: tapping A, B, A leaves A, B. remove does nothing
        // when the emoji is absent, and the list has no size cap here.
        recentsAdapter.remove(emojicon);
        recentsAdapter.insert(emojicon, 0);
    }

    public ArrayAdapter<String> getRecentsAdapter() {
        return recentsAdapter;
    }

    public ArrayList<EmoticonPagerItemObject> getEmoticonPagerList() {
        return emoticonPagerManager.getEmoticonPagerList();
    }

    public boolean isChat() {
        return chat;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean hasItemShop() {
        return itemShop;
    }

    public StickerGridView.OnStickerClickedListener getOnStickerClickedListener() {
        return onStickerClickedListener;
    }

    public void setOnStickerClickedListener(StickerGridView.OnStickerClickedListener listener) {
        this.onStickerClickedListener = listener;
    }

    public EmojiconGridView.OnEmojiconClickedListener getOnEmojiconClickedListener() {
        return onEmojiconClickedListener;
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        this.onEmojiconClickedListener = listener;
    }
}

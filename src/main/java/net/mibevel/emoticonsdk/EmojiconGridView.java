/*
 * Shows a fixed array of emoji strings as a seven-column grid of plain text cells. A tap becomes
 * two calls: first to the recents store if one was given, then to the emoji listener that is set
 * on the popup at that moment, so a listener set after the grid is built still receives taps.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * A page of emoji, one text cell each. A tap is recorded in the recents and handed to the popup's
 * emoji listener.
 */
public class EmojiconGridView extends GridView {

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(String emojicon);
    }

    public EmojiconGridView(Context context, String[] emojicons, final EmojiconRecents recents, final EmojiconsPopup mPopup) {
        super(context);
        setNumColumns(7);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, emojicons));

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String emojicon = (String) parent.getItemAtPosition(position);
                // Recents are updated before the listener runs, so a listener that reads the
                // recents already finds the tapped emoji at the front.
                if(recents != null){
                    recents.addRecentEmoji(getContext(), emojicon);
                }
                if(mPopup.getOnEmojiconClickedListener() != null){
                    mPopup.getOnEmojiconClickedListener().onEmojiconClicked(emojicon);
                }
            }
        });
    }
}

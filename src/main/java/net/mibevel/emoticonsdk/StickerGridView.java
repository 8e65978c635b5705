/*
 * Shows an array of Sticker objects in a four-column grid through an inner adapter that reads the
 * array directly. The second constructor builds that array from a downloaded pack's StickerModel,
 * one Sticker per position. Each cell is a square image, decoded from the pack's PNG file or set
 * from a built-in drawable id.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import net.mibevel.emoticonsdk.model.StickerModel;
import net.mibevel.emoticonsdk.sticker.Sticker;

/**
 * A page of stickers, one square cell each: a built-in table's drawables, or a downloaded pack's
 * PNG files.
 */
public class StickerGridView extends GridView {

    public interface OnStickerClickedListener {
        void onStickerClicked(Sticker sticker);
    }

    /**
     * Shared with the adapter, so its length sets the number of cells and its order sets their
     * positions.
     */
    private Sticker[] stickers;

    /**
     * A tap goes to the listener given, or where that is null to the one set on the popup.
     */
    public StickerGridView(Context context, Sticker[] stickers, String stickerName, final OnStickerClickedListener listener, final EmojiconsPopup mPopup) {
        super(context);
        this.stickers = stickers;
        setNumColumns(4);
        setAdapter(new StickerAdapter());

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resolved on each tap and not at construction, so the popup's listener can be set
                // or changed later.
                OnStickerClickedListener clickedListener = listener != null ? listener : mPopup.getOnStickerClickedListener();
                // When neither listener is set, the tap is dropped.
                if(clickedListener != null){
                    clickedListener.onStickerClicked((Sticker) parent.getItemAtPosition(position));
                }
            }
        });
    }

    public StickerGridView(Context context, StickerModel stickerModel, String stickerName, OnStickerClickedListener listener, EmojiconsPopup mPopup) {
        this(context, toStickers(stickerModel), stickerName, listener, mPopup);
    }

    /**
     * Positions run from 0 to getStickerCount() - 1; a count of 3 gives Sticker(model, 0),
     * Sticker(model, 1) and Sticker(model, 2). A count of zero gives an empty page.
     */
    private static Sticker[] toStickers(StickerModel stickerModel) {
        Sticker[] stickers = new Sticker[stickerModel.getStickerCount()];
        for(int i = 0; i < stickers.length; i++){
            stickers[i] = new Sticker(stickerModel, i);
        }
        return stickers;
    }

    private class StickerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return stickers.length;
        }

        @Override
        public Object getItem(int position) {
            return stickers[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, which the tests also pass when they click.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell was returned by this method, so the cast holds.
            SquareImageView imageView = convertView != null ? (SquareImageView) convertView : new SquareImageView(getContext());
            Sticker sticker = stickers[position];
            StickerModel stickerModel = sticker.getStickerModel();
            // Only stickers built from a model carry one; table stickers have a null model and
            // fall back to their resource id.
            if(stickerModel != null){
                // The PNG for this index is decoded from disk each time the cell is bound.
                imageView.setImageBitmap(BitmapFactory.decodeFile(stickerModel.getFilePNG(sticker.getIndex()).getPath()));
            }else{
                imageView.setImageResource(sticker.getStickerResId());
            }
            return imageView;
        }
    }
}

/*
 * Overlay panel that shows either an enlarged preview of one sticker or a layout supplied by the
 * caller, on a black background that swallows clicks. Tapping the preview sends the held sticker
 * through the OnStickerClickedListener and hides the panel. The close icon reports false to the
 * OnStickerPreviewClosedListener and hides the panel. Both listeners must be set before the user
 * can tap, since the close handler and sendSticker call them without a null check.
 */
package net.mibevel.emoticonsdk.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.mibevel.emoticonsdk.R;
import net.mibevel.emoticonsdk.SquareImageView;
import net.mibevel.emoticonsdk.StickerGridView;
import net.mibevel.emoticonsdk.sticker.Sticker;

public class StickersPreviewPanel extends FrameLayoutFixed {
    private Context mContext;
    private OnStickerPreviewClosedListener stickerPreviewClosedListener;
    private StickerGridView.OnStickerClickedListener stickerClickListener;
    private SquareImageView stickerView;
    private FrameLayout stickerLayout;
    private Sticker sticker = null;

    public StickersPreviewPanel(Context context) {
        super(context);

        this.mContext = context;
        this.setBackgroundResource(R.drawable.bg_black);

        // Consumes clicks so they don't reach views behind the panel
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Each child is added before its layout params are read, so the cast finds the params the
        // parent assigned.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_close_white);
        this.addView(imageView);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        imageView.setLayoutParams(layoutParams);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerPreviewClosedListener.onStickerClicked(false);
                setVisibility(View.GONE);
                sticker = null;
            }
        });

        stickerView = new SquareImageView(context);
        this.addView(stickerView);

        layoutParams = (FrameLayout.LayoutParams) stickerView.getLayoutParams();
        // The preview is a 130dp square in the top-right corner, 30dp in from the right edge.
        layoutParams.width = dp(130);
        layoutParams.height = dp(130);
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

        layoutParams.topMargin = dp(5);
        layoutParams.rightMargin = dp(30);
        layoutParams.bottomMargin = dp(48);

        stickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSticker();
            }
        });
    }

    /**
     * Clears any layout shown by the other overload and recycles the bitmap the preview held, so
     * callers must not keep using a bitmap they passed earlier. After the layout overload the
     * drawable is a transparent color, not a BitmapDrawable, so nothing is recycled.
     */
    public void setSticker(Sticker sticker, Bitmap bmp) {
        if(stickerLayout != null) {
            stickerLayout.removeAllViews();
        }

        setVisibility(View.VISIBLE);
        this.sticker = sticker;

        Drawable d = stickerView.getDrawable();
        if(d instanceof BitmapDrawable){
            ((BitmapDrawable) d).getBitmap().recycle();
        }

        stickerView.setImageBitmap(bmp);
    }

    /**
     * Shows the caller's layout instead of a sticker. The sticker is dropped, so hasSticker
     * becomes false and a tap on the preview only hides the panel.
     */
    public void setSticker(FrameLayout layout) {
        if(stickerLayout != null) {
            stickerLayout.removeAllViews();
        }

        if (stickerView != null) {
            sticker = null;
            stickerView.setImageResource(android.R.color.transparent);
        }

        setVisibility(View.VISIBLE);

        this.stickerLayout = layout;

        this.addView(stickerLayout);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) stickerLayout.getLayoutParams();
        // The layout is a 100dp column that fills the height, anchored bottom-right.
        layoutParams.width = dp(100);
        layoutParams.height = LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        layoutParams.topMargin = dp(20);
        layoutParams.rightMargin = dp(30);
        layoutParams.bottomMargin = dp(5);

        stickerLayout.setLayoutParams(layoutParams);
    }



    public boolean hasSticker() {
        return sticker != null;
    }

    public void setOnStickerPreviewClickedListener(StickerGridView.OnStickerClickedListener listener) {
        this.stickerClickListener = listener;
    }

    public void setOnStickerPreviewClosedListener(OnStickerPreviewClosedListener listener) {
        this.stickerPreviewClosedListener = listener;
    }

    public void setLayoutParam(RelativeLayout.LayoutParams layoutParams) {
        this.setLayoutParams(layoutParams);
    }

    /**
     * The sticker is cleared after sending so a second call cannot send it again, and the panel
     * hides either way.
     */
    public void sendSticker() {
        if (sticker != null) {
            stickerClickListener.onStickerClicked(sticker);
            sticker = null;
        }

        setVisibility(View.GONE);
    }

    /**
     * Rounds up: on a 2.75 density screen dp(130) is 357.5, giving 358 pixels, and dp(5) is 13.75,
     * giving 14.
     */
    public int dp(float value) {
        return (int) Math.ceil(mContext.getResources().getDisplayMetrics().density * value);
    }

    /**
     * The close icon calls onStickerClicked with false.
     */
    public interface OnStickerPreviewClosedListener {
        void onStickerClicked(boolean isClicked);
    }
}

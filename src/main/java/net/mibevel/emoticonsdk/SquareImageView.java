/*
 * Lets the parent choose the width as usual, then replaces the measured height with that width, so
 * each grid cell comes out square.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;
import android.widget.ImageView;

/**
 * An ImageView measured as tall as it is wide.
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}

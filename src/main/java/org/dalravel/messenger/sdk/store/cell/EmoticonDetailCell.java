/*
 * Lays out a fixed-height list row with a title line, a smaller grey value line below it and an
 * optional icon at the start edge. setTextAndValue fills the two lines and hides the icon, while
 * setEmoticonAndText fills them and shows the icon with a drawable resource. Margins and gravity
 * are mirrored when LocaleController.isRTL is set, so the 120dp text inset always sits on the
 * icon's side.
 */
package org.dalravel.messenger.sdk.store.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;

public class EmoticonDetailCell extends FrameLayout {

    private TextView textView;
    private TextView valueTextView;
    private ImageView imageView;

    public EmoticonDetailCell(Context context) {
        super(context);

        textView = new TextView(context);
        textView.setTextColor(0xFF212121);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setLines(1);
        textView.setMaxLines(1);
        textView.setSingleLine(true);
        textView.setGravity(LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT);
        addView(textView);
        // addView gives the child FrameLayout's default LayoutParams, which makes this cast valid.
        // The default match-parent sizes are then overwritten with wrap-content sizes.
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = AndroidUtilities.dp(10);
        // The 120dp inset on the start side keeps the text clear of the icon. In RTL the 16dp and
        // 120dp margins swap sides.
        layoutParams.leftMargin = AndroidUtilities.dp(LocaleController.isRTL ? 16 : 120);
        layoutParams.rightMargin = AndroidUtilities.dp(LocaleController.isRTL ? 120 : 16);
        layoutParams.gravity = LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT;
        textView.setLayoutParams(layoutParams);

        valueTextView = new TextView(context);
        valueTextView.setTextColor(0xff8a8a8a);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        valueTextView.setLines(1);
        valueTextView.setMaxLines(1);
        valueTextView.setSingleLine(true);
        valueTextView.setGravity(LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT);
        addView(valueTextView);
        layoutParams = (LayoutParams) valueTextView.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        // Starting 35dp down places the value line under the 16dp title, which starts at 10dp.
        layoutParams.topMargin = AndroidUtilities.dp(35);
        layoutParams.leftMargin = AndroidUtilities.dp(LocaleController.isRTL ? 16 : 120);
        layoutParams.rightMargin = AndroidUtilities.dp(LocaleController.isRTL ? 120 : 16);
        layoutParams.gravity = LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT;
        valueTextView.setLayoutParams(layoutParams);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        addView(imageView);
        layoutParams = (LayoutParams) imageView.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin = AndroidUtilities.dp(LocaleController.isRTL ? 0 : 16);
        layoutParams.rightMargin = AndroidUtilities.dp(LocaleController.isRTL ? 16 : 0);
        // Only the icon is vertically centered; the two text lines are pinned from the top.
        layoutParams.gravity = (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 90dp whatever the parent asks, while width follows the
        // parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(AndroidUtilities.dp(90), MeasureSpec.EXACTLY));
    }

    public void setTextAndValue(String text, String value) {
        textView.setText(text);
        valueTextView.setText(value);
        // GONE removes the icon from layout, but the text margins stay at 120dp, so the start area
        // stays empty.
        imageView.setVisibility(GONE);
    }

    public void setEmoticonAndText(String emoticon, String name, int imgRes) {
        textView.setText(emoticon);
        valueTextView.setText(name);
        imageView.setVisibility(VISIBLE);
        imageView.setImageResource(imgRes);
    }
}

/*
 * Passes the context to FrameLayout and adds no behaviour; it has only the code constructor.
 */
package net.mibevel.emoticonsdk.component;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The FrameLayout that the library's panels extend.
 */
public class FrameLayoutFixed extends FrameLayout {

    public FrameLayoutFixed(Context context) {
        super(context);
    }
}

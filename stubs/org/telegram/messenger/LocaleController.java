/*
 * Stand-in for the host messenger's LocaleController, which this library does not rebuild: only
 * the isRTL flag that EmoticonDetailCell reads. The host sets it when its language changes.
 */
package org.telegram.messenger;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class LocaleController {

    public static boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
}

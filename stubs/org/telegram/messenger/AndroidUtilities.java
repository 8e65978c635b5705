/*
 * Stand-in for the host messenger's AndroidUtilities, which this library does not rebuild: only
 * dp, which EmoticonDetailCell calls.
 */
package org.telegram.messenger;

import android.content.res.Resources;

public class AndroidUtilities {

    /**
     * Rounds up at the display's density, so 5 at density 1.33 gives 7 px.
     */
    public static int dp(float value) {
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}

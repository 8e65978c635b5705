/*
 * Checks EmoticonDetailCell at hdpi (density 1.5), where child 0 is the title, child 1 the value
 * and child 2 the icon. The icon is visible only when an icon resource is given. Heights and
 * margins are asserted in px, and the row mirrors when LocaleController.isRTL is true as the cell
 * is built.
 */
package org.dalravel.messenger.sdk.store.cell;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.telegram.messenger.LocaleController;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class EmoticonDetailCellTest {

    @After
    public void tearDown() {
        // isRTL is a static shared by every test in the JVM. Resetting it keeps the RTL test from
        // changing later ones.
        LocaleController.isRTL = false;
    }

    @Test
    public void showsTextValueAndIconInARow90dpTall() {
        EmoticonDetailCell cell = new EmoticonDetailCell(RuntimeEnvironment.getApplication());
        cell.setEmoticonAndText("title", "value", android.R.drawable.star_on);
        assertEquals("title", ((TextView) cell.getChildAt(0)).getText().toString());
        assertEquals("value", ((TextView) cell.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, cell.getChildAt(2).getVisibility());
        // The same cell switches forms: setting text without an icon hides child 2 with GONE.
        cell.setTextAndValue("title", "value");
        assertEquals(View.GONE, cell.getChildAt(2).getVisibility());

        cell.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // At hdpi, 90 dp is ceil(1.5 × 90) = 135 px.
        assertEquals(135, cell.getMeasuredHeight());
        // At density 1.5, 180 px is 120 dp and 24 px is 16 dp. In left-to-right the wide margin is
        // on the left.
        assertMargins(cell, 180, 24, Gravity.LEFT);
    }

    @Test
    public void rightToLeftMirrorsTheRow() {
        // The flag is set before construction, and the margins are checked with no further call,
        // so the cell applies it when built.
        LocaleController.isRTL = true;
        EmoticonDetailCell cell = new EmoticonDetailCell(RuntimeEnvironment.getApplication());
        assertMargins(cell, 24, 180, Gravity.RIGHT);
        assertEquals(Gravity.RIGHT, ((TextView) cell.getChildAt(1)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    /**
     * Only the two text views carry these margins. The icon is checked for gravity alone, with
     * vertical centering added.
     */
    private static void assertMargins(EmoticonDetailCell cell, int left, int right, int gravity) {
        for (int i = 0; i < 2; i++) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cell.getChildAt(i).getLayoutParams();
            assertEquals(left, params.leftMargin);
            assertEquals(right, params.rightMargin);
            assertEquals(gravity, params.gravity);
        }
        FrameLayout.LayoutParams icon = (FrameLayout.LayoutParams) cell.getChildAt(2).getLayoutParams();
        assertEquals(gravity | Gravity.CENTER_VERTICAL, icon.gravity);
    }
}

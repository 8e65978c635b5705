/*
 * Tests the sticker preview panel. After setSticker it is visible and holds the sticker; child 1
 * sends the sticker to the clicked listener and child 0 closes, reporting false to the closed
 * listener. Sending hides the panel, and a second send reports nothing more. A custom layout
 * replaces the sticker, becomes the panel's child at 100dp width, and a send then only hides.
 */
package net.mibevel.emoticonsdk.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import net.mibevel.emoticonsdk.StickerGridView;
import net.mibevel.emoticonsdk.sticker.Sticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickersPreviewPanelTest {

    private StickersPreviewPanel panel;
    /**
     * Both listeners write here in call order, so a Sticker entry means a send and a Boolean means
     * a close.
     */
    private final List<Object> events = new ArrayList<Object>();

    @Before
    public void setUp() {
        panel = new StickersPreviewPanel(RuntimeEnvironment.getApplication());
        panel.setOnStickerPreviewClickedListener(new StickerGridView.OnStickerClickedListener() {
            @Override
            public void onStickerClicked(Sticker sticker) {
                events.add(sticker);
            }
        });
        panel.setOnStickerPreviewClosedListener(new StickersPreviewPanel.OnStickerPreviewClosedListener() {
            @Override
            public void onStickerClicked(boolean isClicked) {
                events.add(isClicked);
            }
        });
        // A 4 by 4 bitmap is enough, since these tests check routing and not drawing.
        panel.setSticker(Sticker.TYPE_A[0], Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void tapSendsTheStickerOnceThenHides() {
        assertTrue(panel.hasSticker());
        assertEquals(View.VISIBLE, panel.getVisibility());

        panel.getChildAt(1).performClick();
        // A second send after the click; the single event asserted below shows that it is ignored.
        panel.sendSticker();

        assertEquals(1, events.size());
        assertSame(Sticker.TYPE_A[0], events.get(0));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void closeReportsFalseHidesAndForgets() {
        // Child 0 is the close control.
        panel.getChildAt(0).performClick();

        assertEquals(false, events.get(0));
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(panel.hasSticker());
    }

    @Test
    public void customLayoutReplacesTheSticker() {
        FrameLayout layout = new FrameLayout(RuntimeEnvironment.getApplication());
        panel.setSticker(layout);

        assertFalse(panel.hasSticker());
        assertSame(panel, layout.getParent());
        // The width must equal dp(100) as the panel converts it, not 100 raw pixels.
        assertEquals(panel.dp(100), layout.getLayoutParams().width);
        // With no sticker held, send only hides the panel.
        panel.sendSticker();
        assertTrue(events.isEmpty());
        assertEquals(View.GONE, panel.getVisibility());
    }
}

/*
 * Robolectric tests of the popup's pages, tabs and tap routing, built on a fixed stored tab order.
 * Each test starts from cleared singletons, installs the sample pack as pack1, registers it and
 * then overwrites the order, so every page position is known: recents and user stickers first,
 * then one page per order entry. The helpers read state tags and adapter counts, and tap drives a
 * grid through performItemClick as a user would.
 */
package net.mibevel.emoticonsdk;

import static net.mibevel.emoticonsdk.fragment.EmoticonPagerItemObject.STATE.EMOTICONS_BASIC;
import static net.mibevel.emoticonsdk.fragment.EmoticonPagerItemObject.STATE.RECENT;
import static net.mibevel.emoticonsdk.fragment.EmoticonPagerItemObject.STATE.STICKER;
import static net.mibevel.emoticonsdk.fragment.EmoticonPagerItemObject.STATE.STICKER_USERS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.mibevel.emoticonsdk.emoji.Objects;
import net.mibevel.emoticonsdk.emoji.People;
import net.mibevel.emoticonsdk.fragment.EmoticonPagerItemObject;
import net.mibevel.emoticonsdk.sticker.Sticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiconsPopupTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        // Must run before any getInstance call below, or this test would inherit the order and
        // context of an earlier test.
        Packs.resetSingletons();
        context = RuntimeEnvironment.getApplication();
        // The static StickerTabOrder calls that follow come after getInstance binds it to this
        // context.
        StickerTabOrder.getInstance(context);
        Packs.install(context, Packs.SAMPLE, "pack1");
        // Registering adds pack1 to the order; save then replaces the whole list, so pack1 stays
        // only because it is listed.
        StickerTabOrder.generateTabOrder("pack1");
        // These six entries become pages 2 to 7, in this order.
        StickerTabOrder.save(new String[]{"basic_smile", "basic_sticker_terry", "pack1", "basic_bell", "basic_sticker_rabee", "basic_sticker_nuksal"});
    }

    /**
     * Collects the states in page order as an Object array for assertArrayEquals.
     */
    private static Object[] states(EmojiconsPopup popup) {
        List<Object> states = new ArrayList<Object>();
        for (EmoticonPagerItemObject page : popup.getEmoticonPagerList()) {
            states.add(page.getState());
        }
        return states.toArray();
    }

    private static int itemCount(EmoticonPagerItemObject page) {
        // Assumes the page view is an AdapterView with an adapter set.
        return ((AdapterView<?>) page.getView()).getAdapter().getCount();
    }

    @Test
    public void chatPopupShowsPagesInStoredOrder() {
        EmojiconsPopup popup = new EmojiconsPopup(context, true, false, true);

        // Eight pages: RECENT, STICKER_USERS, then the six saved entries, where basic_smile and
        // basic_bell become EMOTICONS_BASIC and the rest STICKER.
        assertArrayEquals(new Object[]{RECENT, STICKER_USERS, EMOTICONS_BASIC, STICKER, STICKER, EMOTICONS_BASIC, STICKER, STICKER}, states(popup));
        List<EmoticonPagerItemObject> pages = popup.getEmoticonPagerList();
        // Expected counts for pages 2 to 7: terry 16, pack1 2, rabee 16 and nuksal 22, with the
        // emoji pages sized by their arrays.
        int[] counts = {People.DATA.length, 16, 2, Objects.DATA.length, 16, 22};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], itemCount(pages.get(i + 2)));
        }
        // Page 4, pack1, gets a StateListDrawable as its tab icon.
        assertTrue(pages.get(4).getIcon() instanceof StateListDrawable);

        // Child 0 of the content is the tab row and child 1 the page frame, in the order the
        // constructor adds them.
        LinearLayout layout = (LinearLayout) popup.getContentView();
        LinearLayout tabs = (LinearLayout) layout.getChildAt(0);
        FrameLayout pageLayout = (FrameLayout) layout.getChildAt(1);
        assertEquals(pages.size(), tabs.getChildCount());
        // Right after construction the frame shows page 0.
        assertSame(pages.get(0).getView(), pageLayout.getChildAt(0));
        for (int i = 0; i < pages.size(); i++) {
            assertSame(pages.get(i).getIcon(), ((ImageView) tabs.getChildAt(i)).getDrawable());
        }
        // Clicking icon 4 goes through indexOfChild to showPage(4).
        tabs.getChildAt(4).performClick();
        assertSame(pages.get(4).getView(), pageLayout.getChildAt(0));
        assertTrue(tabs.getChildAt(4).isSelected());
    }

    @Test
    public void encryptedAndPlainPopupsLeaveOutTheirPages() {
        // Encrypted chat keeps only recents and the two emoji pages; both the user stickers page
        // and the sticker pages are dropped.
        assertArrayEquals(new Object[]{RECENT, EMOTICONS_BASIC, EMOTICONS_BASIC}, states(new EmojiconsPopup(context, true, true, true)));
        // Without chat the sticker pages go but the user stickers page stays.
        assertArrayEquals(new Object[]{RECENT, STICKER_USERS, EMOTICONS_BASIC, EMOTICONS_BASIC}, states(new EmojiconsPopup(context, false, false, true)));
    }

    @Test
    public void packWithoutOrWithBrokenJsonGetsNoTab() throws Exception {
        File broken = Packs.install(context, Packs.SAMPLE, "broken");
        // Truncated JSON, so the broken pack's file cannot be parsed.
        java.nio.file.Files.write(new File(broken, "sticker.json").toPath(), "{\"sticker_count\": [".getBytes());
        // The nojson pack keeps its other files but loses sticker.json.
        new File(Packs.install(context, Packs.SAMPLE, "nojson"), "sticker.json").delete();
        // Only these three entries are listed, so the popup sees two bad packs and one built-in
        // set.
        StickerTabOrder.save(new String[]{"broken", "nojson", "basic_sticker_rabee"});

        EmojiconsPopup popup = new EmojiconsPopup(context, true, false, true);

        // Both bad packs are skipped without an exception, leaving basic_sticker_rabee with its 16
        // cells.
        assertArrayEquals(new Object[]{RECENT, STICKER_USERS, STICKER}, states(popup));
        assertEquals(16, itemCount(popup.getEmoticonPagerList().get(2)));
    }

    @Test
    public void tapsReachTheListenersAndRecents() {
        EmojiconsPopup popup = new EmojiconsPopup(context, true, false, true);
        // Both listeners log into one list, so the order in which taps arrive can be checked.
        final List<Object> tapped = new ArrayList<Object>();
        popup.setOnStickerClickedListener(new StickerGridView.OnStickerClickedListener() {
            @Override
            public void onStickerClicked(Sticker sticker) {
                tapped.add(sticker);
            }
        });
        popup.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
            @Override
            public void onEmojiconClicked(String emojicon) {
                tapped.add(emojicon);
            }
        });
        List<EmoticonPagerItemObject> pages = popup.getEmoticonPagerList();

        // Page 3 is basic_sticker_terry, page 4 is pack1 and page 2 is basic_smile.
        tap(pages.get(3), 2);
        tap(pages.get(4), 1);
        // Emoji taps 1, 0, 1: the repeat moves People.DATA[1] to the front instead of adding it
        // again, which leaves two recents.
        tap(pages.get(2), 1);
        tap(pages.get(2), 0);
        tap(pages.get(2), 1);

        // A built-in tap delivers the table instance itself.
        assertSame(Sticker.TYPE_B[2], tapped.get(0));
        Sticker packSticker = (Sticker) tapped.get(1);
        assertEquals("pack1", packSticker.getStickerModel().getStickerName());
        assertEquals(1, packSticker.getIndex());
        // Only the first emoji tap is checked in the log; the recents assertions cover the rest.
        assertEquals(People.DATA[1], tapped.get(2));
        AdapterView<?> recents = (AdapterView<?>) pages.get(0).getView();
        assertEquals(2, recents.getAdapter().getCount());
        assertEquals(People.DATA[1], recents.getAdapter().getItem(0));
        assertEquals(People.DATA[0], recents.getAdapter().getItem(1));
    }

    /**
     * Binds a fresh cell for the position and clicks it with an id equal to the position, as the
     * sticker adapter's ids are; performItemClick fires the grid's OnItemClickListener.
     */
    private static void tap(EmoticonPagerItemObject page, int position) {
        AdapterView<?> grid = (AdapterView<?>) page.getView();
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }
}

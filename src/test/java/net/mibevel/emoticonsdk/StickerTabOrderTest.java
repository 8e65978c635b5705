/*
 * Tests the stored sticker tab order. A fresh order holds the three built-in sets, and a newly
 * registered pack goes to the front only the first time. save and resetTab replace the whole list,
 * and the refresh flag starts false and keeps what is saved.
 */
package net.mibevel.emoticonsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerTabOrderTest {

    /**
     * The default order right after the singletons are reset.
     */
    private static final String[] BASIC = {"basic_sticker_rabee", "basic_sticker_terry", "basic_sticker_nuksal"};

    @Before
    public void setUp() {
        Packs.resetSingletons();
        StickerTabOrder.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void newDownloadGoesFirstOnce() {
        assertArrayEquals(BASIC, StickerTabOrder.toArray());
        assertFalse(StickerTabOrder.isDownloaded("pack1"));

        // pack1, then pack2, then pack1 again: the repeat is ignored, so pack2, registered last,
        // leads.
        StickerTabOrder.generateTabOrder("pack1");
        StickerTabOrder.generateTabOrder("pack2");
        StickerTabOrder.generateTabOrder("pack1");

        assertArrayEquals(new String[]{"pack2", "pack1", "basic_sticker_rabee", "basic_sticker_terry", "basic_sticker_nuksal"}, StickerTabOrder.toArray());
        assertTrue(StickerTabOrder.isDownloaded("pack1"));
    }

    @Test
    public void saveAndResetReplaceTheOrder() {
        StickerTabOrder.save(new String[]{"basic_smile", "pack1"});
        assertArrayEquals(new String[]{"basic_smile", "pack1"}, StickerTabOrder.toArray());

        StickerTabOrder.resetTab();
        assertArrayEquals(BASIC, StickerTabOrder.toArray());

        // After an empty save, pack1 counts as not downloaded, so registering it adds it again.
        StickerTabOrder.save(new String[0]);
        assertFalse(StickerTabOrder.isDownloaded("pack1"));
        StickerTabOrder.generateTabOrder("pack1");
        assertArrayEquals(new String[]{"pack1"}, StickerTabOrder.toArray());
    }

    @Test
    public void refreshFlagStartsOffAndIsSaved() {
        // Starts false on a fresh instance.
        assertFalse(StickerTabOrder.isRefresh());
        StickerTabOrder.saveRefresh(true);
        assertTrue(StickerTabOrder.isRefresh());
    }
}

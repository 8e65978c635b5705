/*
 * Checks, as plain JUnit against the TLRPC stub, that StickerManager holds either a WebP sticker
 * or a host Document according to its TYPES value and leaves the other getter null. It also checks
 * that StickerSetManager derives its WebP set size from the set name and bases equality and hash
 * code on the wrapped name or set rather than on the type.
 */
package org.dalravel.messenger.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.mibevel.emoticonsdk.model.StickerModel;
import net.mibevel.emoticonsdk.sticker.StickerWebP;

import org.junit.Test;
import org.telegram.tgnet.TLRPC;

public class StickerManagerTest {

    @Test
    public void wrapsWebPAndDocumentEntries() {
        StickerModel model = new StickerModel();
        // assertSame below shows the very model passed here comes back from getDownloadSticker,
        // reached through the WebP entry.
        StickerWebP webP = new StickerWebP(model, 1, StickerWebP.TYPE_DOWNLOAD);
        StickerManager download = new StickerManager(StickerManager.TYPES.STICKER_DOWNLOAD, webP);
        assertEquals(StickerManager.TYPES.STICKER_DOWNLOAD, download.getType());
        assertSame(webP, download.getWebP());
        assertSame(model, download.getDownloadSticker());
        assertNull(download.getSticker());

        TLRPC.Document document = new TLRPC.Document();
        StickerManager store = new StickerManager(StickerManager.TYPES.STORE, document);
        assertSame(document, store.getSticker());
        assertNull(store.getWebP());
    }

    @Test
    public void webPSetSizeFollowsTheSetName() {
        // These counts match the highest suffixes used in StickerWebPTest: type_b_16 and
        // nuksal_22.
        assertEquals(16, new StickerSetManager(StickerSetManager.TYPES.STICKER_WEBP, StickerWebP.RABEE).getWebPSetSize());
        assertEquals(16, new StickerSetManager(StickerSetManager.TYPES.STICKER_WEBP, StickerWebP.TERRY).getWebPSetSize());
        assertEquals(22, new StickerSetManager(StickerSetManager.TYPES.STICKER_WEBP, StickerWebP.NUKSAL).getWebPSetSize());
    }

    @Test
    public void setsAreEqualBySameFields() {
        String set = "X";
        StickerSetManager webP = new StickerSetManager(StickerSetManager.TYPES.STICKER_WEBP, set);
        // Equality ignores the TYPES value. The names are compared by content, since new
        // String(set) is a distinct object.
        assertEquals(webP, new StickerSetManager(StickerSetManager.TYPES.STICKER, set));
        assertEquals(webP, new StickerSetManager(StickerSetManager.TYPES.STICKER_WEBP, new String(set)));
        // 119 is 31 + 88, where 88 is "X".hashCode(). The store case below follows the same rule,
        // 31 plus the wrapped object's hash.
        assertEquals(119, webP.hashCode());
        assertNotEquals(webP, new StickerSetManager(StickerSetManager.TYPES.STICKER_WEBP, "Y"));

        TLRPC.TL_messages_stickerSet stickerSet = new TLRPC.TL_messages_stickerSet();
        StickerSetManager store = new StickerSetManager(StickerSetManager.TYPES.STORE, stickerSet);
        assertEquals(store, new StickerSetManager(StickerSetManager.TYPES.STORE, stickerSet));
        // The stub set class has no equals of its own, so two fresh instances differ, and equality
        // rests on identity.
        assertNotEquals(store, new StickerSetManager(StickerSetManager.TYPES.STORE, new TLRPC.TL_messages_stickerSet()));
        assertEquals(stickerSet.hashCode() + 31, store.hashCode());
    }
}

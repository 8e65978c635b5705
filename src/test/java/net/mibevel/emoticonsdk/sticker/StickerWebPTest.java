/*
 * Checks how StickerWebP maps a full sticker name to a set constant and a zero-based index, and
 * from there to generated raw and drawable resource ids. A name made only of digits is taken as a
 * resource id, with TYPE_NONE and index 0. The second test opens the resolved raw resource and
 * checks the WebP container tags.
 */
package net.mibevel.emoticonsdk.sticker;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;

import net.mibevel.emoticonsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerWebPTest {

    @Test
    public void namesParseToSetAndIndexAndBack() {
        // The two-digit suffix is one-based, so "03" gives index 2. The type_a prefix maps to
        // RABEE, type_b to TERRY and nuksal to NUKSAL.
        StickerWebP rabee = new StickerWebP("sticker_type_a_03");
        assertEquals(StickerWebP.RABEE, rabee.getStickerName());
        assertEquals(2, rabee.getStickerIndex());
        assertEquals(StickerWebP.TYPE_LOCAL, rabee.getStickerType());
        assertEquals("sticker_type_a_03", rabee.getStickerFullName());

        StickerWebP terry = new StickerWebP("sticker_type_b_16");
        assertEquals(StickerWebP.TERRY, terry.getStickerName());
        assertEquals("sticker_type_b_16", terry.getStickerFullName());

        StickerWebP nuksal = new StickerWebP("sticker_nuksal_05");
        assertEquals(StickerWebP.NUKSAL, nuksal.getStickerName());
        assertEquals(4, nuksal.getStickerIndex());

        // "1234" matches no sticker prefix, so the number itself comes back as both the drawable
        // and the raw id.
        StickerWebP other = new StickerWebP("1234");
        assertEquals(StickerWebP.TYPE_NONE, other.getStickerType());
        assertEquals(0, other.getStickerIndex());
        assertEquals(1234, other.getStickerRecentResId());
        assertEquals(1234, other.getStickerRecentWebPResId());
    }

    @Test
    public void namesResolveToRawWebPAndDrawables() throws Exception {
        StickerWebP rabee = new StickerWebP("sticker_type_a_03");
        assertEquals(R.raw.sticker_type_a_03, rabee.getStickerRecentWebPResId());
        assertEquals(R.drawable.sticker_type_a_03, rabee.getStickerRecentResId());
        assertEquals(R.raw.sticker_type_a_03, rabee.getWebPId());
        assertEquals(R.drawable.sticker_type_a_03, rabee.getResId());
        // Going back the other way adds one to the index: TERRY with 6 gives sticker_type_b_07.
        // DOWNLOAD with 21 resolves to the nuksal names, giving sticker_nuksal_22.
        assertEquals(R.raw.sticker_type_b_07, StickerWebP.getWebPResId(StickerWebP.TERRY, 6));
        assertEquals(R.drawable.sticker_nuksal_22, StickerWebP.getResId(StickerWebP.DOWNLOAD, 21));

        // A RIFF file holds "RIFF" in bytes 0–3, a size in 4–7 and the form type "WEBP" in 8–11,
        // so 12 bytes cover both tags.
        byte[] header = new byte[12];
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(rabee.getWebPId())) {
            // read may return fewer bytes than asked for, and this check stops a short read from
            // passing with zero-filled bytes.
            assertEquals(12, in.read(header));
        }
        assertEquals("RIFF", new String(header, 0, 4, "US-ASCII"));
        assertEquals("WEBP", new String(header, 8, 4, "US-ASCII"));
    }
}

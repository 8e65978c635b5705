/*
 * Checks, under Robolectric, that a sticker pack installed from the sample assets and read back
 * from its sticker.json with Gson yields a StickerModel whose count, folder path and per-sticker
 * files match what was installed. It also checks that the pack icon is a state list of bitmaps.
 */
package net.mibevel.emoticonsdk.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;

import net.mibevel.emoticonsdk.Packs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerModelTest {

    @Test
    public void readsPackFilesAndIcons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = Packs.install(context, Packs.SAMPLE, "pack1");
        StickerModel model = new Gson().fromJson(new FileReader(new File(folder, "sticker.json")), StickerModel.class);
        // The test sets the context and pack name after parsing and before any path or drawable
        // getter is called, and the path assertions below depend on them.
        model.setContext(context);
        model.setStickerName("pack1");

        assertEquals(2, model.getStickerCount());
        assertEquals(folder.getPath(), model.getPath());
        // Indices are zero-based, so index 1 is sticker02.png and index 0 is sticker01.webp.
        // getFilePNG yields a File while getFileWEBP yields a path String, so the WebP side is
        // compared through getPath.
        assertEquals(new File(folder, "sticker02.png"), model.getFilePNG(1));
        assertTrue(model.getFilePNG(1).exists());
        assertEquals(new File(folder, "sticker01.webp").getPath(), model.getFileWEBP(0));

        StateListDrawable icon = (StateListDrawable) model.getIconDrawable();
        // States are compared position by position, so the order matters. The empty set matches
        // any state and must come last as the fallback.
        int[][] states = {{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_selected}, {android.R.attr.state_activated}, {}};
        assertEquals(states.length, icon.getStateCount());
        for (int i = 0; i < states.length; i++) {
            // i < 4 covers all four non-empty states, which share the larger bitmap: 12 px ×
            // 160/480 = 4 and 6 px × 160/480 = 2.
            assertArrayEquals(states[i], icon.getStateSet(i));
            // The pressed icon is 12 px and the normal one 6 px, both scaled from 480 dpi to 160.
            assertEquals(i < 4 ? 4 : 2, width(icon.getStateDrawable(i)));
        }
    }

    /**
     * A state drawable that is not a BitmapDrawable fails here with ClassCastException rather than
     * with an assertion message.
     */
    private static int width(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getWidth();
    }
}

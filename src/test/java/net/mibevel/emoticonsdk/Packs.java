/*
 * Test helper for pack folders and singleton state. install rebuilds the download layout (external
 * files dir, ItemManager's sticker path, then the pack name) and returns that folder, so a test
 * can damage its files. resetSingletons has to run before the first getInstance of a test.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper: copies a pack folder where a download lands, and forgets the singletons that keep
 * the first test's context.
 */
public class Packs {

    /**
     * Relative to the working directory, so the tests must run from the module root.
     */
    public static final File SAMPLE = new File("src/test/resources/pack");

    public static File install(Context context, File source, String name) throws IOException {
        File folder = new File(context.getExternalFilesDir(null) + ItemManager.getDownloadStickerPath(), name);
        folder.mkdirs();
        // Only top-level entries are copied, and existing files with the same name are
        // overwritten.
        for (File file : source.listFiles()) {
            Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return folder;
    }

    public static void resetSingletons() {
        // Sets the private static fields by name, so renaming either field breaks this helper.
        ReflectionHelpers.setStaticField(StickerTabOrder.class, "instance", null);
        ReflectionHelpers.setStaticField(ItemManager.class, "instance", null);
    }
}

/*
 * Tests the ItemManager singleton and its static helpers. The first getInstance call fixes the
 * key. Store addresses carry the package name and that key as query parameters, local paths are
 * fixed relative strings, and an unknown string resource name comes back unchanged.
 */
package net.mibevel.emoticonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemManagerTest {

    @Test
    public void buildsStoreAddressesWithTheFirstKey() {
        // Cleared first, so the no-argument getInstance returns null until a context is given.
        Packs.resetSingletons();
        Context context = RuntimeEnvironment.getApplication();
        assertNull(ItemManager.getInstance());

        ItemManager manager = ItemManager.getInstance(context, "abc");
        // A second key is ignored: the same instance comes back, still built with abc.
        assertSame(manager, ItemManager.getInstance(context, "other"));
        assertSame(manager, ItemManager.getInstance());

        // Query suffix expected on the emoticon and item addresses, made from the package name and
        // the first key.
        String auth = "/?PACKAGE_NAME=net.mibevel.emoticonsdk&API_KEY=abc";
        assertEquals("https://api-item.sticker-store.example/media", manager.getMyStoreUrl());
        assertEquals("https://api-item.sticker-store.example/api/v1/emoticon" + auth, manager.getMyEmoticonUrl());
        assertEquals("https://api-item.sticker-store.example/api/v1/photo/42/" + auth, manager.getMyItemsUrl("42"));
        assertEquals("https://api-item.sticker-store.example/link/media/download", ItemManager.getImageUrl());
    }

    @Test
    public void buildsLocalPaths() {
        // The slash rules differ: the zip path is relative with a trailing slash, while the others
        // start with one and end without.
        assertEquals("stickers/zip/", ItemManager.getItemStoreZipPath());
        assertEquals("/stickers/items", ItemManager.getDownloadStickerPath());
        assertEquals("/stickers/items/pack1/sticker.json", ItemManager.getStickerJSONPath("pack1"));
    }

    @Test
    public void unknownStringNameFallsBackToTheName() {
        // Uses the application from Robolectric, which has no string by this name.
        assertEquals("no_such_string", ItemManager.getStringByName(RuntimeEnvironment.getApplication(), "no_such_string"));
    }
}

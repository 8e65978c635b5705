/*
 * Runs the popup inside a Robolectric activity, driven by system properties. An optional pack
 * folder is installed and registered under its folder name, an optional comma list replaces the
 * tab order, and three flags choose the page set. It then prints the store address, each page's
 * state and item count, and what a tap on the first cell of every non-empty page reports.
 */
package net.mibevel.emoticonsdk;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.io.File;

import net.mibevel.emoticonsdk.fragment.EmoticonPagerItemObject;
import net.mibevel.emoticonsdk.sticker.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example of a host app, left out of the plain test run. Run it as the README shows:
 * mvn -B test -Dtest=PopupExample -Dpack=FOLDER -Dorder=a,b -Dchat=true -Dencrypt=false -Dshop=true
 */
@RunWith(RobolectricTestRunner.class)
public class PopupExample {

    @Test
    public void run() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Creates the ItemManager singleton with this key; later calls keep it.
        System.out.println("store: " + ItemManager.getInstance(activity, "example-key").getMyEmoticonUrl());

        // Binds the tab order to the activity before the static calls below.
        StickerTabOrder.getInstance(activity);
        String pack = System.getProperty("pack");
        if (pack != null) {
            File folder = new File(pack);
            Packs.install(activity, folder, folder.getName());
            // Registering puts the pack at the front of the order unless the order property
            // replaces the list.
            StickerTabOrder.generateTabOrder(folder.getName());
        }
        String order = System.getProperty("order");
        if (order != null) {
            // The list replaces the whole order, and names are used exactly as given, with no
            // trimming.
            StickerTabOrder.save(order.split(","));
        }

        EmojiconsPopup popup = new EmojiconsPopup(activity, flag("chat", true), flag("encrypt", false), flag("shop", true));
        popup.setOnStickerClickedListener(new StickerGridView.OnStickerClickedListener() {
            @Override
            public void onStickerClicked(Sticker sticker) {
                // A pack sticker prints its PNG file and a table sticker its resource entry name.
                Object name = sticker.getStickerModel() != null ? sticker.getStickerModel().getFilePNG(sticker.getIndex())
                        : activity.getResources().getResourceEntryName(sticker.getStickerResId());
                System.out.println("sticker tapped: " + name);
            }
        });
        popup.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
            @Override
            public void onEmojiconClicked(String emojicon) {
                System.out.println("emoji tapped: " + emojicon);
            }
        });
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        for (EmoticonPagerItemObject page : popup.getEmoticonPagerList()) {
            Adapter adapter = ((AdapterView<?>) page.getView()).getAdapter();
            // The user stickers page has no adapter unless the host sets one, hence the null
            // check.
            System.out.println("page " + page.getState() + ": " + (adapter == null ? 0 : adapter.getCount()) + " items");
        }
        for (EmoticonPagerItemObject page : popup.getEmoticonPagerList()) {
            AdapterView<?> grid = (AdapterView<?>) page.getView();
            // Recents is visited first while it is still empty, so it is skipped; the emoji taps
            // later in this loop fill it.
            if (grid.getAdapter() != null && grid.getAdapter().getCount() > 0) {
                grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
            }
        }
    }

    private static boolean flag(String name, boolean byDefault) {
        // Any value other than true, in any case, reads as false.
        return Boolean.parseBoolean(System.getProperty(name, String.valueOf(byDefault)));
    }
}

/*
 * Holds the item store endpoints and the on-device folder layout for downloaded stickers. A
 * process-wide singleton keeps the app's package name and API key for authenticating requests. The
 * URL getters that append getAuthParams need the instance, while the path helpers are static.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

public class ItemManager {

    private static ItemManager instance = null;

    private static String STORE_URL = "https://api-item.sticker-store.example";
    private static String EMOTICON_URL =STORE_URL+"/api/v1/emoticon";
    private static String ITEMS_URL =STORE_URL+"/api/v1/photo";

    public static String ITEM_STORE_ROOT_DIRECTORY = "stickers";
    public static String ITEM_STORE_ZIP = "zip";
    public static String ITEM_STORE_ITEMS = "items";
    public static String STICKER_JSON = "sticker.json";

    private String packageName = "";
    private String apiKey = "";

    private Context context;

    public static ItemManager getInstance() {

        return instance;
    }

    /**
     * The first call fixes the context and key, and later calls return that instance and ignore
     * their arguments. The no-argument getInstance returns null until this method has run.
     */
    public static ItemManager getInstance(Context context, String apiKey) {
        synchronized (ItemManager.class) {
            if (instance == null) {
                instance = new ItemManager(context, apiKey);
            }
        }

        return instance;
    }

    private ItemManager(Context context, String apiKey) {
        this.context = context;

        packageName = context.getPackageName();
        this.apiKey = apiKey;
    }

    /**
     * getIdentifier returns 0 for an unknown name, and getString then throws NotFoundException, so
     * a missing resource yields the name itself.
     */
    public static String getStringByName(Context context, String name) {
        int intId = context.getResources().getIdentifier(name, "string", context.getPackageName());

        String strResult;
        try {
            strResult = context.getString(intId);
        } catch (Resources.NotFoundException e) {
            strResult = name;
        }
        return strResult;
    }

    public String getAuthParams() {
        return "/?PACKAGE_NAME=" + packageName + "&API_KEY=" + apiKey;
    }

    /**
     * Unlike the emoticon and items URLs, this one carries no auth parameters.
     */
    public String getMyStoreUrl() {
        return STORE_URL + "/media";
    }

    public String getMyEmoticonUrl() {
        return EMOTICON_URL + getAuthParams();
    }

    public String getMyItemsUrl(String id) {
        // For id "42", package "com.example.messenger" and key "abc" this gives
        // ".../api/v1/photo/42//?PACKAGE_NAME=com.example.messenger&API_KEY=abc".
        return ITEMS_URL + File.separator + id + File.separator + getAuthParams();
    }

    public static String getImageUrl() {
        return STORE_URL + "/link/media/download";
    }

    public static String getItemStoreZipPath() {
        return ITEM_STORE_ROOT_DIRECTORY + File.separator + ITEM_STORE_ZIP + File.separator;
    }

    /**
     * The path starts with a separator so it can be appended to a base directory. With "/" as
     * separator, getStickerJSONPath("pack1") gives "/stickers/items/pack1/sticker.json".
     */
    public static String getDownloadStickerPath() {
        return File.separator + ITEM_STORE_ROOT_DIRECTORY + File.separator + ITEM_STORE_ITEMS;
    }

    public static String getStickerJSONPath(String downloaded_name) {
        return getDownloadStickerPath() + File.separator + downloaded_name + File.separator + STICKER_JSON;
    }
}

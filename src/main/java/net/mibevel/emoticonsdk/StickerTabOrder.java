/*
 * Keeps the user's tab order as one comma-joined string in the "sticker_tab" preferences, plus a
 * separate refresh flag. All methods are static and read preferences through a context stored by
 * getInstance, so getInstance must be called first. Downloaded packs are added to the front of the
 * order. The default order holds only the three built-in sticker names, so emoji tabs appear only
 * once a saved order names them.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

public class StickerTabOrder {

    private static StickerTabOrder instance;
    private static Context mContext;

    private static final String BASIC_ORDER = "basic_sticker_rabee,basic_sticker_terry,basic_sticker_nuksal";

    /**
     * Only the first caller's context is stored, and later contexts are ignored.
     */
    public static StickerTabOrder getInstance(Context mContext) {
        synchronized (StickerTabOrder.class) {
            if (instance == null){
                instance = new StickerTabOrder();
                StickerTabOrder.mContext = mContext;
            }
        }
        return instance;
    }

    public static void save(String[] order) {
        ArrayList<String> allOrder = new ArrayList<String>();
        for (String orderName : order) {
            allOrder.add(orderName);
        }
        SharedPreferences prefs = mContext.getSharedPreferences("sticker_tab", Context.MODE_PRIVATE);
        prefs.edit().putString("order", TextUtils.join(",", allOrder)).commit();
    }

    private static String getTabOrders(){
        SharedPreferences prefs = mContext.getSharedPreferences("sticker_tab", Context.MODE_PRIVATE);
        return prefs.getString("order", BASIC_ORDER);
    }

    public static void resetTab(){
        SharedPreferences prefs = mContext.getSharedPreferences("sticker_tab", Context.MODE_PRIVATE);
        prefs.edit().putString("order", BASIC_ORDER).commit();
    }

    /**
     * Ids must match an entry exactly and must not contain commas, since toArray splits on them.
     */
    public static boolean isDownloaded(String download_id){
        String[] order = toArray();
        boolean returnValue = false;
        for (String orderName : order) {
            if(download_id.equals(orderName)){
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }

    /**
     * Adds a new id at the front, so the newest download becomes the first tab. With the default
     * order, "pack1" gives "pack1,basic_sticker_rabee,basic_sticker_terry,basic_sticker_nuksal".
     * An id already present leaves the order unchanged.
     */
    public static void generateTabOrder(String download_id){
        if(!isDownloaded(download_id)){
            String orders = download_id + "," + getTabOrders();
            SharedPreferences prefs = mContext.getSharedPreferences("sticker_tab", Context.MODE_PRIVATE);
            prefs.edit().putString("order", orders).commit();
        }
    }

    public static String[] toArray(){
        String orders = getTabOrders();
        String[] orderList = new String[0];
        // Returns an empty array for an empty stored string.
        if(orders != null && orders.length() > 0){
            orderList = orders.split(",");
        }
        return orderList;
    }

    public static boolean isRefresh(){
        SharedPreferences prefs = mContext.getSharedPreferences("sticker_tab", Context.MODE_PRIVATE);
        return prefs.getBoolean("refresh", false);
    }

    public static void saveRefresh(boolean refresh){
        SharedPreferences prefs = mContext.getSharedPreferences("sticker_tab", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("refresh", refresh).commit();
    }

}

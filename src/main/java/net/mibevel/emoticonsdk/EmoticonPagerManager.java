/*
 * Builds the ordered list of tabs for the emoji and sticker pager, each an EmoticonPagerItemObject
 * that pairs a grid view with an icon and a state. generateEmojiTab rebuilds the whole list: a
 * recents tab first, then the user sticker tab, then one tab per name in the order stored by
 * StickerTabOrder. The popup decides which tabs appear through isEncrypt, isChat and hasItemShop,
 * and it is handed to every grid view. Downloaded sticker packs are read from a JSON file per
 * folder and turned into tabs. Any failure there is logged and skips only that pack.
 */
package net.mibevel.emoticonsdk;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import net.mibevel.emoticonsdk.emoji.Nature;
import net.mibevel.emoticonsdk.emoji.Objects;
import net.mibevel.emoticonsdk.emoji.People;
import net.mibevel.emoticonsdk.emoji.Places;
import net.mibevel.emoticonsdk.emoji.Symbols;
import net.mibevel.emoticonsdk.fragment.EmoticonPagerItemObject;
import net.mibevel.emoticonsdk.model.StickerModel;
import net.mibevel.emoticonsdk.sticker.Sticker;

public class EmoticonPagerManager {

    private Context mContext;

    /**
     * Must be set through setUserStickerGridView before generateEmojiTab runs in non-encrypted
     * mode, since generateUserSticker calls getTabResIcon on it.
     */
    private StickerUsersGridView stickerUserGridView;

    /**
     * This list is cleared and refilled by generateEmojiTab, and getEmoticonPagerList returns this
     * same object, so a held reference sees the new tabs after each rebuild.
     */
    private ArrayList<EmoticonPagerItemObject> emoticonPagerList = new ArrayList<EmoticonPagerItemObject>();

    private EmojiconsPopup mPopup;
    public float density = 1;

    public EmoticonPagerManager(Context mContext, EmojiconsPopup mPopup){
        this.mContext = mContext;
        this.mPopup = mPopup;
    }

    public void setUserStickerGridView(StickerUsersGridView stickerUserGridView){
        this.stickerUserGridView = stickerUserGridView;
    }

    public ArrayList<EmoticonPagerItemObject> getEmoticonPagerList() {
        return emoticonPagerList;
    }

    public void generateEmojiTab(){

        // Clearing first makes repeated calls rebuild the tabs rather than append duplicates.
        emoticonPagerList.clear();

        // The popup is also the EmojiconRecents that is given to each emoji grid below.
        final EmojiconRecents recent = this.mPopup;
        emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new EmojiconRecentsGridView(mContext, null, null, this.mPopup), R.drawable.ic_emoji_recent, EmoticonPagerItemObject.STATE.RECENT));

        if(!mPopup.isEncrypt()){
            generateUserSticker();
        }

        // This call is made for its side effect: it stores the context that the static toArray
        // reads preferences through.
        StickerTabOrder.getInstance(mContext);
        String[] orderList = StickerTabOrder.toArray();
        for(String order_name : orderList) {

            // Sticker tabs are built only in chat mode, and none are built when encrypted. When an
            // item shop is present, any name other than the three built-in sticker names is tried
            // as a downloaded folder, and that includes the basic_ emoji names.
            // generateStickerDownload adds nothing if that folder has no sticker JSON.
            if(mPopup.isChat()){
                if(order_name.equals("basic_sticker_rabee") && !mPopup.isEncrypt()) {
                    emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new StickerGridView(mContext, Sticker.TYPE_A, "RABEE", null, this.mPopup), R.drawable.ic_sticker_type_a, EmoticonPagerItemObject.STATE.STICKER));
                }
                else if(order_name.equals("basic_sticker_terry") && !mPopup.isEncrypt()) {
                    emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new StickerGridView(mContext, Sticker.TYPE_B, "TERRY", null, this.mPopup), R.drawable.ic_sticker_type_b, EmoticonPagerItemObject.STATE.STICKER));
                }
                else if(order_name.equals("basic_sticker_nuksal") && !mPopup.isEncrypt()) {
                    emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new StickerGridView(mContext, Sticker.JINCO_NUKSAL, "NUKSAL", null, this.mPopup), R.drawable.ic_sticker_nuksal, EmoticonPagerItemObject.STATE.STICKER));
                }
                else if(mPopup.isEncrypt() == false && mPopup.hasItemShop()) {
                    generateStickerDownload(order_name);
                }
            }

            // Emoji tabs are checked for every name, whether or not the popup is in chat mode. For
            // example, the stored order "pack1,basic_smile" in a non-chat, non-encrypted popup
            // gives recents, user stickers and the People tab.
            if(order_name.equals("basic_smile")){
                emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new EmojiconGridView(mContext, People.DATA, recent, this.mPopup), R.drawable.ic_emoji_smile, EmoticonPagerItemObject.STATE.EMOTICONS_BASIC));
            }
            else if(order_name.equals("basic_flower")){
                emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new EmojiconGridView(mContext, Nature.DATA, recent, this.mPopup), R.drawable.ic_emoji_flower, EmoticonPagerItemObject.STATE.EMOTICONS_BASIC));
            }
            else if(order_name.equals("basic_bell")){
                emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new EmojiconGridView(mContext, Objects.DATA, recent, this.mPopup), R.drawable.ic_emoji_bell, EmoticonPagerItemObject.STATE.EMOTICONS_BASIC));
            }
            else if(order_name.equals("basic_car")){
                emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new EmojiconGridView(mContext, Places.DATA, recent, this.mPopup), R.drawable.ic_emoji_car, EmoticonPagerItemObject.STATE.EMOTICONS_BASIC));
            }
            else if(order_name.equals("basic_symbol")){
                emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new EmojiconGridView(mContext, Symbols.DATA, recent, this.mPopup), R.drawable.ic_emoji_symbol, EmoticonPagerItemObject.STATE.EMOTICONS_BASIC));
            }
        }
    }

    public void generateUserSticker(){
        emoticonPagerList.add(new EmoticonPagerItemObject(mContext, stickerUserGridView, stickerUserGridView.getTabResIcon(), EmoticonPagerItemObject.STATE.STICKER_USERS));
    }

    /**
     * Reads the pack description for the given folder name with Gson and appends a DOWNLOAD
     * sticker tab that uses the pack's own icon. A missing file adds nothing.
     */
    public void generateStickerDownload(String downloaded_folder_name){
        try{
            File jsonFile = Sticker.getDownloadStickersJSON(mContext, downloaded_folder_name);
            if(jsonFile.exists()){
                FileInputStream is = new FileInputStream(jsonFile);
                Reader reader = new InputStreamReader(is);
                JsonReader jr = new JsonReader(reader);
                Gson gs = new Gson();

                StickerModel sticker;
                // The finally block closes the JsonReader, and with it the wrapped reader and file
                // stream, even when parsing throws.
                try {
                    sticker = gs.fromJson(jr, StickerModel.class);
                } finally {
                    jr.close();
                }
                // A null parse result throws here. Like a parse or I/O error, it reaches the catch
                // below, is logged, and leaves the list without this tab.
                sticker.setContext(mContext);
                sticker.setStickerName(downloaded_folder_name);

                emoticonPagerList.add(new EmoticonPagerItemObject(mContext, new StickerGridView(mContext, sticker, "DOWNLOAD", null, this.mPopup), sticker.getIconDrawable(), EmoticonPagerItemObject.STATE.STICKER));
            }
        }catch(Exception e){
            Log.e("Error: ", e.toString());
        }
    }
}

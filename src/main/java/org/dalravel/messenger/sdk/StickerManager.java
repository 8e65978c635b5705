/*
 * Wraps one sticker for display, tagged with a TYPES value. The constructor used decides whether
 * it holds a WebP sticker or a TLRPC document, and the other reference stays null.
 */
package org.dalravel.messenger.sdk;

import net.mibevel.emoticonsdk.model.StickerModel;
import net.mibevel.emoticonsdk.sticker.StickerWebP;

import org.telegram.tgnet.TLRPC;

public class StickerManager {

    public enum TYPES {STORE, STICKER, STICKER_WEBP, STICKER_USERS, STICKER_DOWNLOAD, NONE}

    private StickerWebP webpSticker;
    private TYPES type = TYPES.NONE;
    private TLRPC.Document sticker;
    private StickerModel downloadSticker;

    public StickerManager(TYPES type, StickerWebP webpSticker) {
        super();
        this.type = type;
        this.webpSticker = webpSticker;
    }

    public StickerManager(TYPES type, TLRPC.Document sticker) {
        super();
        this.type = type;
        this.sticker = sticker;
    }

    public TLRPC.Document getSticker() {
        return sticker;
    }

    public StickerWebP getWebP() {
        return webpSticker;
    }

    public StickerModel getDownloadSticker()  {
        // This reads through webpSticker, so it needs an instance built with the WebP constructor.
        // Otherwise it throws NullPointerException.
        return webpSticker.getStickerModel();
    }

    public TYPES getType() {
        return type;
    }

}

/*
 * Wraps one sticker set behind a TYPES tag, and each constructor fills exactly one source: a WebP
 * set name, a downloaded StickerModel, or a TLRPC sticker set, leaving the other two null. Callers
 * read the source that matches the type. hashCode and equals let instances act as keys in hashed
 * collections, and they compare only the source that is set.
 */
package org.dalravel.messenger.sdk;

import net.mibevel.emoticonsdk.model.StickerModel;
import net.mibevel.emoticonsdk.sticker.StickerWebP;

import org.telegram.tgnet.TLRPC;

public class StickerSetManager {

    public enum TYPES {STORE, STICKER, STICKER_WEBP, STICKER_USERS, STICKER_DOWNLOAD, NONE}

    private TYPES type = TYPES.NONE;
    private TLRPC.TL_messages_stickerSet stickerSet;
    private String webpSet;
    private StickerModel stickerModel;

    public StickerSetManager(TYPES type, String webpSet) {
        super();
        this.type = type;
        this.webpSet = webpSet;
    }

    public StickerSetManager(TYPES type, StickerModel stickerModel) {
        super();
        this.type = type;
        this.stickerModel = stickerModel;
    }

    public StickerSetManager(TYPES type, TLRPC.TL_messages_stickerSet stickerSet) {
        super();
        this.type = type;
        this.stickerSet = stickerSet;
    }

    public TLRPC.TL_messages_stickerSet getStickerSet() {
        return stickerSet;
    }

    public String getWebPSet() {
        return webpSet;
    }

    public int getWebPSetSize() {
        // The set name picks which StickerWebP string array to size. "RABEE" and "TERRY" map to
        // their own arrays, and any other name falls back to STRING_JINCO_NUKSAL. A null webpSet
        // throws NullPointerException.
        return webpSet.equals("RABEE") ? StickerWebP.STRING_TYPE_A.length : webpSet.equals("TERRY") ? StickerWebP.STRING_TYPE_B.length : StickerWebP.STRING_JINCO_NUKSAL.length;
    }

    public StickerModel getDownloadSticker() {
        return stickerModel;
    }

    public TYPES getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Only non-null fields are mixed in, and type never is. With only webpSet "X" set, the
        // hash is 31 + 88 = 119.
        int result = 1;
        if(stickerSet != null)
            result = stickerSet.hashCode() + 31;

        if(webpSet != null)
            result = (result * 31) + webpSet.hashCode();

        if(stickerModel != null)
            result = (result * 31) + stickerModel.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null) return false;
        if(getClass() != obj.getClass()) return false;
        StickerSetManager other = (StickerSetManager) obj;
        // The set name is matched by equals(), the other fields by reference, and only those set on
        // this instance are checked.
        if(stickerSet != null && stickerSet != other.stickerSet) {
            return false;
        } else if(webpSet != null && !webpSet.equals(other.webpSet)) {
            return false;
        } else if (stickerModel != null && stickerModel != other.stickerModel) {
            return false;
        }
        // type is never compared, so two instances with the same webpSet but different TYPES are
        // equal. This matches hashCode, which ignores type too.
        return true;
    }
}

/*
 * Stand-in for the host messenger's TLRPC, which this library does not rebuild: only the two
 * nested types that StickerManager and StickerSetManager hold.
 */
package org.telegram.tgnet;

public class TLRPC {

    public static class Document {
    }

    /**
     * This stub has no fields, unlike the host's sticker set class.
     */
    public static class TL_messages_stickerSet {
    }
}

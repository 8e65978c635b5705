/*
 * Checks CharEncoding's charset guess from a leading byte order mark, its percent-encoding and
 * decoding of text bytes, and its re-encoding through a charset.
 */
package org.dalravel.messenger.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharEncodingTest {

    @Test
    public void byteOrderMarkPicksUtf8ElseEucKr() {
        assertEquals("UTF-8", CharEncoding.checkEncode("\uFEFFabc"));
        // Without a leading U+FEFF even plain ASCII gets EUC-KR.
        assertEquals("EUC-KR", CharEncoding.checkEncode("abc"));
    }

    @Test
    public void encodeThenDecodeGivesTheTextBack() {
        assertEquals("%41", CharEncoding.encode("A", "UTF-8"));
        // U+D55C takes three bytes in UTF-8 but two in EUC-KR.
        assertEquals("%ED%95%9C", CharEncoding.encode("\uD55C", "UTF-8"));
        assertEquals("%C7%D1", CharEncoding.encode("\uD55C", "EUC-KR"));
        assertEquals("\uD55C\uAE00A", CharEncoding.decode(CharEncoding.encode("\uD55C\uAE00A", "EUC-KR"), "EUC-KR"));
    }

    @Test
    public void changeCharsetReplacesWhatTheCharsetLacks() {
        assertEquals("\uD55C\uAE00", CharEncoding.changeCharset("\uD55C\uAE00", "EUC-KR"));
        // é has no US-ASCII byte, and the test expects the "?" replacement back.
        assertEquals("?", CharEncoding.changeCharset("\u00E9", "US-ASCII"));
    }
}

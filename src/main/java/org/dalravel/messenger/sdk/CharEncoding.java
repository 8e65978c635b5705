/*
 * Guesses a charset from a string's leading bytes and converts text to and from percent-escaped
 * byte strings. encode writes each byte of the string in a named charset as "%XX" in uppercase
 * hex, decode turns those escapes back into bytes and builds a string in the same charset, and
 * changeCharset round-trips a string through one charset. An unsupported charset name is swallowed
 * and yields an empty string instead of an exception.
 */
package org.dalravel.messenger.sdk;

import java.io.UnsupportedEncodingException;

public class CharEncoding {

    public static String checkEncode(String encodeString) {
        // The bytes come from the platform default charset and are matched against byte-order-mark
        // prefixes. An empty string throws at bytes[0], and EUC-KR is returned when no prefix
        // matches.
        byte[] bytes = encodeString.getBytes();
        String strEncode = "EUC-KR";

        if ((bytes[0] & 0xFF) == 0xef
                && (bytes[1] & 0xFF) == 0xbb
                && (bytes[2] & 0xFF) == 0xbf) {
            strEncode = "UTF-8";
        } else if ((bytes[0] & 0xFF) == 0xfe
                && (bytes[1] & 0xFF) == 0xff) {
            strEncode = "UTF-16BE";
        } else if ((bytes[0] & 0xFF) == 0xff
                && (bytes[1] & 0xFF) == 0xfe) {
            strEncode = "UTF-16LE";
        } else if ((bytes[0] & 0xFF) == 0x00
                && (bytes[1] & 0xFF) == 0x00
                && (bytes[2] & 0xFF) == 0xfe
                && (bytes[3] & 0xFF) == 0xff) {
            strEncode = "UTF-32BE";
        } else if ((bytes[0] & 0xFF) == 0xff
                && (bytes[1] & 0xFF) == 0xfe
                && (bytes[0] & 0xFF) == 0x00
                && (bytes[1] & 0xFF) == 0x00) {
            strEncode = "UTF-32LE";
        }

        return strEncode;
    }

	/* Percent-encodes the bytes of the string in the given charset */
	public static String encode(String keySrc, String encode) {
		StringBuilder strBuilder = new StringBuilder();
		byte[] keySource;
		try {
			keySource = keySrc.getBytes(encode);
			for (byte srcByte : keySource) {
				// %02x formats a byte as its unsigned value, so 0xEF gives "ef", which becomes
				// "%EF". "A" in UTF-8 becomes "%41".
				String asciiCode = String.format("%02x", srcByte).toUpperCase();
				strBuilder.append("%");
				strBuilder.append(asciiCode);
			}
		} catch (UnsupportedEncodingException e) {
		}

		return strBuilder.toString();
	}

	/* Decodes a percent-encoded string with the given charset */
	public static String decode(String keySrc, String encode) {

		// The array holds one byte per three characters, which fits when keySrc is made only of
		// "%XX" escapes.
		byte[] byteStr = new byte[keySrc.length() / 3];
		String chkStr = "%";
		String strCode = "";
		int index = 0;

		for (int i = 0, len = keySrc.length(); i < len; i = i + index) {

			index = keySrc.substring(i).indexOf(chkStr);
			// no more escapes left
			if (index < 0) {
				break;
			}
			if (index == 0) {
				strCode = keySrc.substring(i + 1, (i + 1) + 2);
				// i / 3 is the byte slot. For "%41%42", i is 0 and then 3, filling slots 0 and 1
				// with 0x41 and 0x42, and setting index to 3 steps past each escape.
				byteStr[i / 3] = (byte) Integer.parseInt(strCode, 16);
				index = 3;
			}
		}

		String resultStr = "";
		try {
			resultStr = new String(byteStr, encode);
		} catch (UnsupportedEncodingException e) {
		}
		return resultStr;
	}

	public static String changeCharset(String str, String encode) {
		String resultStr = "";
		try {
			byte[] bytes = str.getBytes(encode);
			resultStr = new String(bytes, encode);
		} catch (UnsupportedEncodingException e) {
		}
		return resultStr;
	}

}

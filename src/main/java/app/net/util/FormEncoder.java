/*
 * Builds a URL-encoded form body from a map. Each key and value is URL-encoded in the given
 * charset, and the pairs are joined with '&' in the map's iteration order. encodeToBytes turns
 * that string into bytes in the same charset.
 */
package app.net.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * URL-encodes params as "k=v&k2=v2".
 */
public class FormEncoder {

    public static String encode(Map<String, String> params, String charset) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // The separator goes before every pair except the first, so an empty map gives an
                // empty string.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), charset));
                sb.append('=');
                String value = entry.getValue();
                // A null value is sent as an empty value, so {a=null} encodes to "a=".
                sb.append(URLEncoder.encode(value == null ? "" : value, charset));
            }
        } catch (UnsupportedEncodingException uee) {
            // An unknown charset name becomes an unchecked exception, so callers need no try
            // block.
            throw new RuntimeException("Encoding not supported: " + charset, uee);
        }
        return sb.toString();
    }

    public static byte[] encodeToBytes(Map<String, String> params, String charset) {
        try {
            return encode(params, charset).getBytes(charset);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + charset, uee);
        }
    }
}

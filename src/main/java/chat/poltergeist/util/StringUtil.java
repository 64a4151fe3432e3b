package chat.poltergeist.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small string helpers: hashing, link finding and splitting long text.
 */
public class StringUtil {

    /**
     * A web link: with an http(s) scheme, or starting with "www.". It ends at whitespace.
     */
    private static final Pattern LINK_PATTERN = Pattern.compile("(?i)\\b(?:https?://|www\\.)[^\\s<>\"]+");

    /**
     * Characters that usually close a sentence rather than belong to the link before them.
     */
    private static final String TRAILING_PUNCTUATION = ".,;:!?)]}'";

    /**
     * Lowercase hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String MD5(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble, then low nibble, each as one lowercase hex digit, so 0x0A gives
                // "0a" with its leading zero. Masking with 0xF drops the sign extension of
                // negative bytes.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the links in the text, in order, each ready to open with ACTION_VIEW: a link found
     * without a scheme ("www.example.com") gets "http://" in front. Returns an empty list for null
     * or link-free text.
     */
    public static ArrayList<String> findLinks(CharSequence text) {
        ArrayList<String> result = new ArrayList<>();
        if (text == null) return result;
        Matcher m = LINK_PATTERN.matcher(text);
        while (m.find()) {
            String link = m.group();
            while (link.length() > 0 && TRAILING_PUNCTUATION.indexOf(link.charAt(link.length() - 1)) >= 0) {
                link = link.substring(0, link.length() - 1);
            }
            if (!link.toLowerCase().startsWith("http")) {
                link = "http://" + link;
            }
            result.add(link);
        }
        return result;
    }

    /**
     * Splits the text into chunks of at most maxLength chars. A chunk breaks at the last
     * whitespace that fits, which is dropped; without one it breaks at maxLength, but never
     * between the two halves of a surrogate pair. Text that fits is returned as one chunk.
     */
    public static List<String> split(String text, int maxLength) {
        List<String> result = new ArrayList<>();
        int pos = 0;
        int length = text.length();
        // maxLength must be at least 1, or a chunk never moves pos on.
        while (length - pos > maxLength) {
            int end = pos + maxLength;
            int breakAt = -1;
            // The search starts at end, the first char past the chunk, so whitespace right after a
            // full chunk still breaks there. charAt(end) is in range because more than maxLength
            // chars remain.
            for (int i = end; i > pos; i--) {
                if (Character.isWhitespace(text.charAt(i))) {
                    breakAt = i;
                    break;
                }
            }
            // The search stops before pos, so a break never makes an empty chunk.
            if (breakAt > pos) {
                result.add(text.substring(pos, breakAt));
                // The +1 skips the one whitespace char. For example, "ab cd" with maxLength 3
                // gives "ab", then "cd".
                pos = breakAt + 1;
            } else {
                // end - 1 > pos keeps at least one char in the chunk. Backing off one char moves
                // the whole pair to the next chunk.
                if (end - 1 > pos && Character.isLowSurrogate(text.charAt(end)) && Character.isHighSurrogate(text.charAt(end - 1))) {
                    end--;
                }
                result.add(text.substring(pos, end));
                pos = end;
            }
        }
        if (pos < length) {
            result.add(text.substring(pos));
        }
        return result;
    }
}

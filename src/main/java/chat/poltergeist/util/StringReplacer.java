/*
 * Replaces substrings using a character trie built from nested SparseArrays. addReplacement adds a
 * path keyed by char, and replace walks that path from each offset. At each offset it emits the
 * longest replacement found, or the original char when none matches. A node's key 0 holds the
 * replacement for a key that ends at that node, which is why zero chars are skipped on both sides.
 * When postFixes is set, a leaf match is refused if a listed code point follows it.
 */
package chat.poltergeist.util;

import android.util.SparseArray;

import java.util.List;

public class StringReplacer {

    private final SparseArray<Object> replaceMap = new SparseArray<>();
    private List<Integer> postFixes;

    public void setPostFixes(List<Integer> postFixes) {
        this.postFixes = postFixes;
    }

    public void addReplacement(String from, String to) {
        SparseArray<Object> sparse = replaceMap;

        // Walks every char but the last, creating or descending nodes. The last char is placed
        // below so it can become a leaf. An empty from reaches charAt(-1) there and throws.
        for (int i = 0, len = from.length() - 1; i < len; ++i) {
            char c = from.charAt(i);
            if (c == 0) continue;

            Object o = sparse.get(c);
            if (o == null) {
                SparseArray<Object> sparse2 = new SparseArray<>();
                sparse.put(c, sparse2);
                sparse = sparse2;
            } else if (o instanceof SparseArray) {
                sparse = (SparseArray<Object>) o;
            } else if (o instanceof String) {
                SparseArray<Object> sparse2 = new SparseArray<>();
                sparse.put(c, sparse2);
                sparse2.put(0, o);
                sparse = sparse2;
            } else {
                return;
            }
        }

        // If a longer key already passes through this char, the replacement goes into that node's
        // key 0. Otherwise it becomes a leaf and overwrites any earlier replacement for the same
        // key.
        char c = from.charAt(from.length() - 1);
        Object o = sparse.get(c);
        if (o instanceof SparseArray) {
            ((SparseArray<Object>) o).put(0, to);
        } else {
            sparse.put(c, to);
        }
    }

    public String replace(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int ofs = 0, strlen = str.length();
        while (ofs < strlen) {
            SparseArray<Object> sparse = replaceMap;
            // By default the char itself is emitted and the offset advances by one. A match below
            // overrides both match and ofs.
            Object match = str.charAt(ofs++);

            for (int i = ofs - 1; i < strlen; ++i) {
                char c = str.charAt(i);
                if (c == 0) continue;

                Object o = sparse.get(c);
                if (o instanceof SparseArray) {
                    sparse = (SparseArray<Object>) o;
                    // Records the prefix so far as a candidate but keeps walking in case a longer
                    // key matches.
                    o = sparse.get(0);
                    if (o != null) {
                        match = o;
                        ofs = i + 1;
                    }
                } else if (o instanceof String) {
                    // A leaf followed by a code point listed in postFixes is not taken. An earlier
                    // candidate from key 0, if any, stays in match.
                    if(postFixes != null && str.length() > i + 1) {
                        int next = str.codePointAt(i + 1);
                        if(postFixes.contains(next)) break;
                    }
                    match = o;
                    ofs = i + 1;
                    break;
                } else {
                    break;
                }
            }
            sb.append(match);
        }
        return sb.toString();
    }

}

/*
 * Keeps an editable field to at most one emoji. Text that EmojiUtil already accepts as emoji is
 * left alone. Otherwise the code point just before the cursor, or the first one when the cursor is
 * at 0, replaces the whole text if it is an emoji. If it is not an emoji, the text is cleared.
 */
package chat.poltergeist.util;

import android.text.Editable;
import android.text.Selection;

public class SingleEmojiTextWatcher extends BasicTextWatcher {

    @Override
    public void afterTextChanged(Editable e) {
        if(e == null || e.length() == 0) return;
        String s = e.toString();

        if(EmojiUtil.isEmoji(s)) {
            return;
        }

        int cursorPos = Selection.getSelectionStart(e);
        int codePoint = 0;

        // find the code point just before the cursor
        for (int cp, i = 0; i < cursorPos; i += Character.charCount(cp)) {
            cp = s.codePointAt(i);
            codePoint = cp;
        }

        if (cursorPos == 0 && s.length() > 0) {
            codePoint = s.codePointAt(0);
        }

        String emojiStr = new String(Character.toChars(codePoint));
        if(EmojiUtil.isEmoji(emojiStr)) {

            if(s.equals(emojiStr)) return;
            e.clear();
            e.append(emojiStr);

        } else {
            if(e.length() > 0) {
                e.clear();
            }
        }
    }
}

package chat.poltergeist.util;

import android.content.Context;
import android.text.Editable;

import chat.poltergeist.data.DataManager;

/**
 * Keeps emoji image spans on text as it is edited. After each change, image spans that no longer
 * cover a whole emoji (e.g. half of it was deleted) are dropped, and the text is wrapped again, so
 * typed or pasted emojis the platform can't draw in color get their image span. One shared
 * instance (EmojiUtil.textWatcher) serves all text views; it holds no state.
 */
public class EmojiTextWatcher extends BasicTextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null || s.length() == 0) return;
        Context context = DataManager.getInstance().getApplication();
        // Without the application context no spans can be made, and the text is left as it is.
        if (context == null) return;
        for (ResizedImageSpan span : s.getSpans(0, s.length(), ResizedImageSpan.class)) {
            if (!coversWholeEmoji(s, s.getSpanStart(span), s.getSpanEnd(span))) {
                s.removeSpan(span);
            }
        }
        // Setting spans does not change the text, so this does not call the watcher again.
        EmojiUtil.wrapSpannable(context, s);
    }

    /**
     * True when start..end is exactly one glyph, or one whole code point (wrapSpannable's
     * fallback of one span per code point).
     */
    private static boolean coversWholeEmoji(CharSequence s, int start, int end) {
        if (start < 0 || start >= end) return false;
        // A span that starts on a low surrogate or ends on a high one splits a code point, so it
        // is dropped.
        if (Character.isLowSurrogate(s.charAt(start)) || Character.isHighSurrogate(s.charAt(end - 1))) {
            return false;
        }
        // The glyph found at start must have exactly the span's length. A longer glyph there means
        // the span covers only part of it.
        CharSequence glyph = EmojiUtil.getGlyphAt(s, start);
        return (glyph != null && glyph.length() == end - start) || Character.codePointCount(s, start, end) == 1;
    }
}

/*
 * Finds emoji glyphs in text and covers the ones the platform cannot draw in color with image
 * spans. getGlyphAt groups code points linked by joiners, modifiers or regional indicator pairs
 * into one glyph. wrapSpannable walks a Spannable glyph by glyph and, through injectImageSpan and
 * getDrawableForEmoji, either leaves natively colored glyphs alone or sets a ResizedImageSpan
 * built from the drawable named by getEmojiResString. Results are memoised in a static map, so the
 * native check and the resource search run once per distinct glyph text. Other helpers process
 * whole view trees and dialogs, expand $NAME$ placeholders and trim text by glyph count.
 */
package chat.poltergeist.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chat.poltergeist.R;
import chat.poltergeist.view.EmptyReplacementSpan;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {

    /**
     * These are the code points of the zero width joiner and of the first and last regional
     * indicator letters; two adjacent regional indicators form one flag glyph.
     */
    public static final int ZERO_WIDTH_JOINER = 0x200D;
    public static final int REGIONAL_INDICATOR_START = 0x1F1E6;
    public static final int REGIONAL_INDICATOR_END = 0x1F1FF;

    /**
     * When true, canRenderColoredGlyphNatively reports false, so every non-ASCII glyph is looked
     * up as a drawable. Glyphs that are already cached keep their earlier result.
     */
    public static boolean DISABLE_NATIVE_EMOJIS = false;

    /**
     * In getGlyphAt these code points extend the preceding glyph: the combining enclosing keycap,
     * the five skin tone modifiers and the two variation selectors.
     */
    public static final List<Integer> emojiModifierCodepoints = Arrays.asList(0x20E3, 0x1F3FB, 0x1F3FC, 0x1F3FD, 0x1F3FE, 0x1F3FF, 0xFE0E, 0xFE0F);
    /**
     * This is the same set without the keycap: the keycap stays in drawable resource names, while
     * getEmojiResString drops the others.
     */
    public static final List<Integer> skipModifiersForDrawables = Arrays.asList(0x1F3FB, 0x1F3FC, 0x1F3FD, 0x1F3FE, 0x1F3FF, 0xFE0E, 0xFE0F);
    public static final String[] RESTRICTED_EMOJIS = new String[]{Emojis.GHOST};

    public static boolean noEmojiSupport = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;

    /**
     * Maps glyph text to its drawable. A NATIVE_EMOJI value means the platform draws the glyph in
     * color. A null value stored under a key means no resource exists, and an absent key means the
     * glyph has not been checked yet.
     */
    private static final HashMap<CharSequence, CachedDrawable> emojiDrawables = new HashMap<>();

    /**
     * One watcher instance is shared by every TextView handled in injectEmojisInViews, which
     * removes it before adding it so that a view never holds it twice.
     */
    public static final EmojiTextWatcher textWatcher = new EmojiTextWatcher();

    /**
     * Holds the five skin tone modifiers (indices 1 to 5 of emojiModifierCodepoints) as strings;
     * wrapSpannable hides a glyph that equals exactly one of them.
     */
    public static final List<String> emojiModifiers = Arrays.asList(
            new String(Character.toChars(emojiModifierCodepoints.get(1))),
            new String(Character.toChars(emojiModifierCodepoints.get(2))),
            new String(Character.toChars(emojiModifierCodepoints.get(3))),
            new String(Character.toChars(emojiModifierCodepoints.get(4))),
            new String(Character.toChars(emojiModifierCodepoints.get(5)))
    );

    /**
     * Holds the same five skin tone modifiers as integer code points.
     */
    public static final List<Integer> emojiModifierCps = Arrays.asList(
            emojiModifierCodepoints.get(1),
            emojiModifierCodepoints.get(2),
            emojiModifierCodepoints.get(3),
            emojiModifierCodepoints.get(4),
            emojiModifierCodepoints.get(5)
    );

    /**
     * Does a linear search of Emojis.ALL for an exact string match, so a glyph counts only if that
     * exact code point sequence, modifiers included, is listed.
     */
    public static boolean isEmoji(String s) {
        boolean result = false;
        for (String e: Emojis.ALL) {
            if (e.equals(s)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the glyph that starts at pos, or null when pos is at or past the end. A glyph keeps
     * growing while the next code point is a joiner or modifier, or the previous one was a joiner.
     * A regional indicator that starts a glyph joins the next one, so a run of four indicators
     * gives two flags.
     */
    public static CharSequence getGlyphAt(CharSequence inputCharSequence, int pos) {
        int basePos = pos;
        int inputLength = inputCharSequence.length();
        // Any position inside the text yields at least one code point; a position at or past the
        // end gets null.
        if (pos < inputLength) {
            int fullCp = Character.codePointAt(inputCharSequence, pos);
            while (pos < inputLength) {
                pos += Character.charCount(fullCp);
                // At the end of the text nextCp stays 0, which ends the glyph unless the last code
                // point read was a joiner.
                int nextCp = 0;

                // Joiners, modifiers and regional indicator pairs belong to the same glyph. Keep reading while the next code point is part of it
                if (pos < inputLength) {
                    nextCp = Character.codePointAt(inputCharSequence, pos);
                }
                // Traced for A, ZWJ, B: reading A sees the joiner next and continues, the joiner
                // itself always continues, and B ends the glyph unless another joiner or modifier
                // follows. The regional indicator test only fires while pos sits right after the
                // first code point, so a third indicator starts a new glyph.
                if (nextCp == ZERO_WIDTH_JOINER || fullCp == ZERO_WIDTH_JOINER || emojiModifierCodepoints.contains(nextCp) || (pos == basePos + Character.charCount(fullCp) && fullCp >= REGIONAL_INDICATOR_START && fullCp <= REGIONAL_INDICATOR_END && nextCp >= REGIONAL_INDICATOR_START && nextCp <= REGIONAL_INDICATOR_END)) {
                    // Found a joiner, continue
                    fullCp = nextCp;
                } else {
                    // Didn't find a joiner, stop here
                    break;
                }
            }
            // The glyph (or multiple Emojis with joiners) lies between the beginning pos and the current pos
            return inputCharSequence.subSequence(basePos, pos);
        }
        return null;
    }

    /**
     * Returns null for a single ASCII char, which is never cached, and NATIVE_EMOJI when the
     * platform draws the glyph in color. Otherwise it returns a CachedDrawable for the matching
     * resource, or null. text must be non-empty, because charAt(0) is read first.
     */
    public static CachedDrawable getDrawableForEmoji(Context context, CharSequence text) {
        CachedDrawable result;
        boolean isAscii = text.charAt(0) < 0x80 && text.length() == 1;
        if (isAscii) {
            result = null;
        } else {
            result = emojiDrawables.get(text);
            if (result == null) {
                // A stored null means the resource search already failed, so null is returned
                // without calling getIdentifier again.
                if (emojiDrawables.containsKey(text)) {
                    // Already requested this drawable and it's not available
                } else if (canRenderColoredGlyphNatively(text)) {
                    emojiDrawables.put(text, NATIVE_EMOJI);
                    result = NATIVE_EMOJI;
                } else {
                    String emojiRes = getEmojiResString(text);
                    int resId = context.getResources().getIdentifier(emojiRes, "drawable", context.getPackageName());
                    if (resId != 0) {
                        result = new CachedDrawable(resId);
                    }
                    // Stores null too when resId is 0, so the failed lookup is remembered.
                    emojiDrawables.put(text, result);
                }
            }
        }
        return result;
    }

    /**
     * Unlike getDrawableForEmoji, this skips the native check and the cache and decodes the bitmap
     * on every call; it returns null when no resource matches.
     */
    public static Bitmap getBitmapForEmoji(Context context, CharSequence emoji) {
        Bitmap result = null;
        String emojiRes = getEmojiResString(emoji);
        int resId = context.getResources().getIdentifier(emojiRes, "drawable", context.getPackageName());
        if (resId != 0) {
            result = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return result;

    }

    /**
     * Builds the resource name as emoji_ followed by each kept code point in lowercase hex, padded
     * to at least four digits and joined by underscores. For example, the keycap one, 0x31 0xFE0F
     * 0x20E3, gives emoji_0031_20e3, since the variation selector is skipped.
     */
    @NonNull
    protected static String getEmojiResString(CharSequence text) {
        String emojiRes = "emoji_";
        String emojiStr = text.toString();
        boolean first = true;
        for (int i = 0; i < text.length(); ) {
            int cp = emojiStr.codePointAt(i);

            i += Character.charCount(cp);
            if (skipModifiersForDrawables.contains(cp)) {
                // Ignore modifiers since those are not included in our drawable resource names
            } else {
                if (!first) {
                    emojiRes += "_";
                }
                String cpStr = Integer.toHexString(cp);
                while (cpStr.length() < 4) {
                    cpStr = "0" + cpStr;
                }
                emojiRes += cpStr;
                first = false;
            }
        }
        return emojiRes;
    }

    /**
     * Measures the glyph with a default Paint. Empty bounds, or a width over twice the height (for
     * example 40 by 16), count as not native. Otherwise the glyph counts as colored only when its
     * outline path is empty. Every call reuses the static Paint, Rect and Path.
     */
    protected static boolean canRenderColoredGlyphNatively(CharSequence text) {
        // This function checks if the current android version handles the text natively in color, or if it renders in black and white
        boolean result = false;
        if (!DISABLE_NATIVE_EMOJIS) {
            NATIVE_CHECK_PAINT.getTextBounds(text.toString(), 0, text.length(), NATIVE_CHECK_RECT);
            if (NATIVE_CHECK_RECT.width() != 0 && NATIVE_CHECK_RECT.width() != 0 && NATIVE_CHECK_RECT.width() <= NATIVE_CHECK_RECT.height() * 2) {
                NATIVE_CHECK_PAINT.getTextPath(text.toString(), 0, text.length(), 0, 0, NATIVE_CHECK_PATH);
                if (NATIVE_CHECK_PATH.isEmpty()) {
                    NATIVE_CHECK_PATH.rewind();
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Returns true when at least one span was set or a glyph was found to render natively. ASCII
     * letters are stepped over one char at a time without a glyph lookup, while digits, symbols
     * and everything else go through getGlyphAt.
     */
    public static boolean wrapSpannable(Context context, Spannable spannable) {
        CharSequence text;
        boolean changed = false;
        int spannablePos = 0;
        int spannableLength = spannable.length();
        // Walk through the spannable from the beginning to the end and inject Emoji spans where needed
        while (spannablePos < spannableLength) {
            char c = spannable.charAt(spannablePos);
            if (c<'a' || c>'z') {
                if (c<'A' || c>'Z') {
                    text = getGlyphAt(spannable, spannablePos);
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if (text != null) {
                // Glyphs already covered by a ResizedImageSpan are left alone, so running this
                // again on the same text adds no duplicate image spans.
                Object[] oldSpan = spannable.getSpans(spannablePos, spannablePos + text.length(), ResizedImageSpan.class);
                if (oldSpan.length == 0) {
                    // A lone skin tone modifier gets here at the start of the text or right after
                    // an ASCII letter, because letters are stepped over without getGlyphAt joining
                    // the modifier to them.
                    if (emojiModifiers.contains(text.toString())) {
                        spannable.setSpan(new EmptyReplacementSpan(), spannablePos, spannablePos + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        changed = true;
                    } else {
                        if (injectImageSpan(context, spannable, text, spannablePos)) {
                            changed = true;
                        } else if (Character.codePointCount(text, 0, text.length()) > 1) {
                            // Text contains multiple code points and we don't have a drawable for that. Try running on each underlying code point
                            int pos = 0;
                            while (pos < text.length()) {
                                int cp = Character.codePointAt(text, pos);
                                int len = Character.charCount(cp);
                                // Each part's result is ORed in, and spannablePos + pos keeps each
                                // span at its place in the whole spannable.
                                changed |= injectImageSpan(context, spannable, text.subSequence(pos, pos + len), spannablePos + pos);

                                pos += len;
                            }
                        }
                    }
                }
                // Advances past the whole glyph whichever branch ran, including the fallback that
                // works per code point.
                spannablePos += text.length();
            } else {
                spannablePos += 1;
            }
        }
        return changed;
    }

    /**
     * Returns true both when a span was set and when the glyph is native and needs no span. It
     * returns false only when no drawable exists, and that false makes wrapSpannable try single
     * code points.
     */
    private static boolean injectImageSpan(Context context, Spannable spannable, CharSequence text, int spannablePos) {
        // Try to find the underlying resource image, and if we have one, inject an image span
        boolean result = true;
        CachedDrawable drawable = getDrawableForEmoji(context, text);
        if (drawable == NATIVE_EMOJI) {
            // There is a colored native Emoji here. Nothing needed
        } else if (drawable != null) {
            spannable.setSpan(new ResizedImageSpan(drawable), spannablePos, spannablePos + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Wraps a SpannableString made from s; on Jelly Bean and older, spaces are first put between
     * adjacent emojis. The changed flag returned by wrapSpannable is not used.
     */
    public static Spannable wrapString(Context context, String s) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            s = addSpacesBetweenEmojis(s);
        }
        Spannable result = new SpannableString(s);
        wrapSpannable(context, result);
        return result;
    }

    /**
     * Inserts a single space between every two consecutive glyphs that are both emojis. Any code
     * point still unhandled is copied through as it is.
     */
    private static String addSpacesBetweenEmojis(String s) {
        StringBuilder sb = new StringBuilder(s.length());

        CharSequence glyph;
        int pos = 0;
        int inputLength = s.length();
        while (pos < inputLength) {
            glyph = getGlyphAt(s, pos);
            if (glyph != null) {
                pos += glyph.length();
                sb.append(glyph);
                boolean emoji = isEmoji(glyph.toString());

                // Check if there is another emoji after this one. If so, add a space between them
                glyph = getGlyphAt(s, pos);
                // The next glyph is looked up only to decide on the space, and the next pass reads
                // it again. For example, emoji A followed directly by emoji B gives A, space, B,
                // while A, x, B stays unchanged.
                if (glyph != null && emoji && isEmoji(glyph.toString())) {
                    sb.append(" ");
                }
            } else {
                int cp = Character.codePointAt(s, pos);
                pos += Character.charCount(cp);
                sb.appendCodePoint(cp);
            }
        }
        return sb.toString();
    }

    /**
     * Walks the view tree depth-first and processes each TextView once, marked by the
     * emojis_injected tag. An exception stops work only on a TextView equal to it; a ViewGroup
     * passed as an exception still has its children visited.
     */
    public static void injectEmojisInViews(View startView, View... exceptions) {
        if (startView instanceof TextView) {
            if (exceptions != null) {
                for (View e : exceptions) {
                    if (startView == e) {
                        return;
                    }
                }
            }
            if (startView.getTag(R.id.emojis_injected) == null) {
                TextView tv = ((TextView) startView);
                CharSequence text = tv.getText();
                // Non-spannable text is replaced on the view by a SpannableStringBuilder copy, so
                // that spans can be attached to it.
                if (!(text instanceof Spannable)) {
                    text = new SpannableStringBuilder(text.toString());
                    tv.setText(text);
                }
                if (wrapSpannable(startView.getContext(), (Spannable) text)) {
                    // The text is set again when wrapSpannable reports a change, so the view
                    // receives the spanned text.
                    tv.setText(text);
                }
                // Removing the watcher before adding it keeps the shared watcher registered only
                // once per view.
                tv.removeTextChangedListener(textWatcher);
                tv.addTextChangedListener(textWatcher);
                startView.setTag(R.id.emojis_injected, true);
            }
        }
        if (startView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) startView).getChildCount(); i++) {
                injectEmojisInViews(((ViewGroup) startView).getChildAt(i), exceptions);
            }
        }
    }

    /**
     * Covers every TextView in the dialog's window, with no exceptions.
     */
    public static void injectEmojisInDialog(Dialog dialog) {
        EmojiUtil.injectEmojisInViews(dialog.getWindow().getDecorView());
    }

    /**
     * Looks the text up through PgRes, then expands its placeholders.
     */
    public static String replacePlaceholder(int textRes) {
        return replacePlaceholder(PgRes.getString(textRes));
    }

    /**
     * Replaces each $NAME$ with the value of the static String field NAME in Emojis, read by
     * reflection; for example, Hi $GHOST$ becomes Hi followed by Emojis.GHOST. A name with no such
     * field, or a non-String field, throws. The exception is dropped and appendReplacement is
     * skipped, so the next append copies $NAME$ through unchanged.
     */
    public static String replacePlaceholder(String text) {
        Pattern p = Pattern.compile("\\$([^\\$]+)\\$");

        Matcher m = p.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            try {
                String emojiString = (String) Emojis.class.getDeclaredField(m.group(1)).get(null);
                m.appendReplacement(sb, emojiString);
            } catch (Exception ignore) {
            }
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Cuts text to at most length glyphs and appends the ellipsis when it cuts. Text of no more
     * than length chars is returned unchanged, since it cannot hold more glyphs than chars. Three
     * two-char emojis with length 2 give the first four chars plus the ellipsis. Two such emojis
     * with length 3 pass the first check as 4 chars, run out of glyphs at i = 2 and come back
     * unchanged.
     */
    public static CharSequence trimToLength(CharSequence text, int length, String ellipsis) {
        if (text == null) {
            return null;
        }

        int i = 0;
        int pos = 0;
        int inputLength = text.length();
        if (inputLength <= length) {
            return text;
        } else {
            while (pos < inputLength) {
                if (i == length) {
                    // With an ellipsis the result is a String built by concatenation, so any spans
                    // on the text are lost.
                    return ellipsis == null ? text.subSequence(0, pos) : text.subSequence(0, pos) + ellipsis;
                }
                CharSequence glyph = getGlyphAt(text, pos);
                if (glyph != null) {
                    pos += glyph.length();
                } else {
                    int cp = Character.codePointAt(text, pos);
                    pos += Character.charCount(cp);
                }
                i++;
            }
        }
        return text;
    }

    /**
     * Lists the code points in hex, each followed by a space; A plus U+1F600 gives 41 1f600 with a
     * trailing space.
     */
    public static String getDebugHexString(String s) {
        StringBuilder result = new StringBuilder();
        int cp;
        for (int i = 0; i < s.length(); i += Character.charCount(cp)) {
            cp = s.codePointAt(i);
            result.append(Integer.toHexString(cp)).append(" ");
        }
        return result.toString();
    }


    /**
     * These scratch objects are shared by every canRenderColoredGlyphNatively call instead of
     * being allocated for each check.
     */
    private static final Paint NATIVE_CHECK_PAINT = new Paint();
    private static final Path NATIVE_CHECK_PATH = new Path();
    private static final Rect NATIVE_CHECK_RECT = new Rect();

    /**
     * This sentinel has resource id 0 and is compared by identity in injectImageSpan; it marks
     * glyphs the platform draws in color.
     */
    private static final CachedDrawable NATIVE_EMOJI = new CachedDrawable(0);
}

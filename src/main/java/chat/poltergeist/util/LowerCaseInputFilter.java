/*
 * An input filter that forces typed or pasted text to lower case. It returns null, which keeps the
 * input as it is, unless some char from start to end is upper case. In that case the whole range
 * is lower-cased at once, and spans are copied over when the source has them.
 */
package chat.poltergeist.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class LowerCaseInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = null;
        for (int i = start; i < end; i++) {
            if (Character.isUpperCase(source.charAt(i))) {
                char[] v = new char[end - start];
                TextUtils.getChars(source, start, end, v, 0);
                // toLowerCase() uses the default locale.
                String s = new String(v).toLowerCase();
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(s);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    result = sp;
                } else {
                    result = s;
                }
                break;
            }
        }
        return result;
    }
}

/*
 * Turns Markdown-style [label](target) links into clickable bold text. The brackets and the target
 * are removed, and a Link span holding the target covers the remaining label. Clicking a Link
 * whose target starts with /users/ opens that user's profile, but only inside a LoggedInActivity
 * and only for a user that DataManager knows.
 */
package chat.poltergeist.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.screens.LoggedInActivity;
import chat.poltergeist.screens.PgActivity;
import chat.poltergeist.screens.ProfileFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkdownUtil {

    public static Spannable wrapText(CharSequence markdown) {
        SpannableStringBuilder span = new SpannableStringBuilder(markdown);
        wrapSpannable(span);
        return span;
    }

    public static void wrapSpannable(SpannableStringBuilder span) {
        wrapLinks(span);
    }

    private static void wrapLinks(SpannableStringBuilder span) {
        Matcher m = linkPattern.matcher(span.toString());

        int len = span.length();
        while (m.find()) {
            // The matcher runs on a snapshot of the original text, so its offsets are shifted back
            // by the chars deleted so far. For [Bob](/users/7), the span is set on 0 to 15. The
            // tail 4 to 15 is deleted first, so the start offset stays valid, and then the [ at 0.
            // The span shrinks to Bob, and diff becomes 12 for the next match.
            int diff = len - span.length();
            span.setSpan(new Link(m.group(2)), m.start() - diff, m.end() - diff, 0);
            span.delete(m.end(1) - diff, m.end() - diff);
            span.delete(m.start() - diff, m.start(1) - diff);
        }
    }

    private static final Pattern linkPattern = Pattern.compile("\\[([^]]+)]\\(([^)]+)\\)");

    public static class Link extends ClickableSpan {

        private final String url;

        public Link(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            DataManager d = DataManager.getInstance();
            PgActivity currentActivity = d.getCurrentActivity();
            if (currentActivity instanceof LoggedInActivity && url.startsWith("/users/")) {
                // Skips the 7 chars of /users/ and takes the rest as the user id; a user that
                // DataManager does not return makes the click do nothing.
                String userId = url.substring(7);
                PgUser user = d.getUser(userId);
                if (user != null) {
                    ((LoggedInActivity) currentActivity).setFragment(new ProfileFragment().setUser(user));
                }
            }
        }

        /**
         * Only bolds the text; because the ClickableSpan default is not called, its underline and
         * link color are left out.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setFakeBoldText(true);
        }
    }

}

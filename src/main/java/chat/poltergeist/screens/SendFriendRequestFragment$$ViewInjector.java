/*
 * Binds the friend-request screen's emoji, text and button views onto the fragment after the
 * parent injector has bound its own views, and routes button clicks to sendRequest through a
 * debouncing listener. reset runs the parent's reset first and then clears the same three fields.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class SendFriendRequestFragment$$ViewInjector<T extends SendFriendRequestFragment> extends PgFragment$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.emoji, "field 'emoji'");
        target.emoji = finder.castView(view, R.id.emoji, "field 'emoji'");
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        // The description names both the field and the click method, so a missing button view is
        // reported against both uses.
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'sendRequest'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.sendRequest(); }
        });
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.emoji = null;
        target.text = null;
        target.btn = null;
    }
}

/*
 * Binds TextMessageViewHolder's views once the base holder's fields are bound: textView comes from
 * the view with id encrypted and extras from the view with id extras. Both views are required and
 * are cast to the field types. reset clears them after the base reset.
 */
package chat.poltergeist.adapter.messages;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;
import chat.poltergeist.view.CypherTextView;

public class TextMessageViewHolder$$ViewInjector<T extends TextMessageViewHolder> extends BasicMessageViewHolder$$ViewInjector<T> {
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);
        View view = finder.findRequiredView(source, R.id.encrypted, "field 'textView'");
        target.textView = finder.castView(view, R.id.encrypted, "field 'textView'");
        view = finder.findRequiredView(source, R.id.extras, "field 'extras'");
        target.extras = finder.castView(view, R.id.extras, "field 'extras'");
    }

    public void reset(T target) {
        super.reset(target);
        target.textView = null;
        target.extras = null;
    }
}

/*
 * Binds the five view fields of a ConversationFragment from a source view hierarchy, after the
 * parent injector binds its own fields, and clears them again in reset. Each lookup uses
 * findRequiredView, whose description string names the field in the error raised when the id is
 * missing. The new-message indicator also gets a click listener that forwards to
 * onNewMessageIndicatorClick. reset nulls exactly the fields inject set.
 */
package chat.poltergeist.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;
import chat.poltergeist.view.ComposerView;
import chat.poltergeist.view.RecyclerVierWithDecryptButtons;
import chat.poltergeist.view.TimeBombLayer;

public class ConversationFragment$$ViewInjector<T extends chat.poltergeist.screens.ConversationFragment> extends chat.poltergeist.screens.PgFragment$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings run first, so base-class fields are set before this class's fields.
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.composer, "field 'composer'");
        target.composer = finder.castView(view, R.id.composer, "field 'composer'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.timebombLayer, "field 'timebombLayer'");
        target.timebombLayer = finder.castView(view, R.id.timebombLayer, "field 'timebombLayer'");
        view = finder.findRequiredView(source, R.id.newMessageIndicator, "field 'newMessageIndicator' and method 'onNewMessageIndicatorClick'");
        target.newMessageIndicator = finder.castView(view, R.id.newMessageIndicator, "field 'newMessageIndicator'");
        // The listener goes on the same view just cast into newMessageIndicator; the debouncing
        // base class drops repeat clicks that arrive before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View view) {
                target.onNewMessageIndicatorClick();
            }
        });
    }

    @Override public void reset(T target) {
        super.reset(target);

        // Nulling every bound field means the fragment no longer holds views after reset.
        target.list = null;
        target.composer = null;
        target.content = null;
        target.timebombLayer = null;
        target.newMessageIndicator = null;
    }
}

/*
 * Binds SpaceEntry.ViewHolder's space field to the view with id space in the source, which must be
 * present, and sets the field back to null on reset.
 */
package chat.poltergeist.adapter.messages;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class SpaceEntry$ViewHolder$$ViewInjector<T extends SpaceEntry.ViewHolder> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view = finder.findRequiredView(source, R.id.space, "field 'space'");
        target.space = view;
    }

    public void reset(T target) {
        target.space = null;
    }
}

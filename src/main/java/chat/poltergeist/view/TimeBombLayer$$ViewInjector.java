/*
 * Binds the two TextView fields of a TimeBombLayer to their child views by resource id, and clears
 * them again on reset.
 */
package chat.poltergeist.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class TimeBombLayer$$ViewInjector<T extends chat.poltergeist.view.TimeBombLayer> implements ButterKnife.Injector<T> {
    /**
     * Each view is required, so a missing id fails here instead of leaving a null field; the label
     * string names the field in that failure message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.timebombIcon, "field 'timebombIcon'");
        target.timebombIcon = finder.castView(view, R.id.timebombIcon, "field 'timebombIcon'");
        view = finder.findRequiredView(source, R.id.timebombTime, "field 'timebombTime'");
        target.timebombTime = finder.castView(view, R.id.timebombTime, "field 'timebombTime'");
    }

    /**
     * Drops both view references, so the fields are null until inject runs again.
     */
    @Override public void reset(T target) {
        target.timebombIcon = null;
        target.timebombTime = null;
    }
}

/*
 * Binds the GlobalMessageFragment views after the base class binds its own. The list and refresh
 * layout go into fields, and debounced taps on the floating button go to onFabClicked. reset
 * clears both fields so the fragment no longer holds those views.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class GlobalMessageFragment$$ViewInjector<T extends GlobalMessageFragment> extends PgFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    // The button is looked up only to attach its click handler; no field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.fab, "method 'onFabClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFabClicked();
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.list = null;
    target.refresh = null;
  }
}

/*
 * Binds ShareFragment's views once the parent PgFragment injector has run. It stores the required
 * list view in the target's field and sends debounced fab clicks to onFabClicked. reset lets the
 * parent clear its fields, then nulls list.
 */
package chat.poltergeist.screens;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class ShareFragment$$ViewInjector<T extends ShareFragment> extends PgFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from source, so the layout must contain both
    // ids.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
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
  }
}

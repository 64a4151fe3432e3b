package chat.poltergeist.screens;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

/**
 * Binds the parent fragment's views first, then this screen's list and refresh layout.
 */
public class ContactsFragment$$ViewInjector<T extends ContactsFragment> extends PgFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.list, "field 'list'");
    view = (View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void reset(T target) {
    // The parent fields are cleared first, then this class's own fields.
    super.reset(target);

    target.list = null;
    target.refresh = null;
  }
}

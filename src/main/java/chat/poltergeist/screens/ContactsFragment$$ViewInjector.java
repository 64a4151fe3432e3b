/*
 * Adds the contacts list and the pull-to-refresh layout to the base fragment's bindings. Both
 * inject and reset call super first, so the base fields are bound and cleared together with these
 * two.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class ContactsFragment$$ViewInjector<T extends ContactsFragment> extends PgFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.list = null;
    target.refresh = null;
  }
}

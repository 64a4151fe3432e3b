/*
 * Binds TabsFragment's views once the parent PgFragment injector has run. It looks up the required
 * tabs, viewPager and fab views by id and casts them into the target's fields. Fab clicks go
 * through a debounced listener to onFabClick, which takes no argument. reset lets the parent clear
 * its fields first, then nulls these three.
 */
package chat.poltergeist.screens;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class TabsFragment$$ViewInjector<T extends TabsFragment> extends PgFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The fab view is stored and also gets the listener before view is reassigned.
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClick'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFabClick();
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.tabs = null;
    target.viewPager = null;
    target.fab = null;
  }
}

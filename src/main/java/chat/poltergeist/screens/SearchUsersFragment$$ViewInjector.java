/*
 * Binds the search screen's views into a SearchUsersFragment through ButterKnife's Finder. inject
 * looks up each required view by id, casts it to the field's type, stores it on the target, and
 * hooks the gender and country views to the fragment's click handlers. reset nulls the same fields
 * so the fragment stops holding on to the views. Both methods call the parent injector first, so
 * the base fragment's own views are bound and released in the same calls.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class SearchUsersFragment$$ViewInjector<T extends SearchUsersFragment> extends PgFragment$$ViewInjector<T> {
  /**
   * findRequiredView fails when an id is missing from source, so the inflated layout must contain
   * every id used here. The description string names the field in that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.aslList, "field 'aslList'");
    target.aslList = finder.castView(view, R.id.aslList, "field 'aslList'");
    view = finder.findRequiredView(source, R.id.suggestionList, "field 'suggestionList'");
    target.suggestionList = finder.castView(view, R.id.suggestionList, "field 'suggestionList'");
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'viewPager'");
    target.viewPager = finder.castView(view, android.R.id.tabcontent, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.username, "field 'usernameView'");
    target.usernameView = finder.castView(view, R.id.username, "field 'usernameView'");
    // One view is both the gender field and a click target, so the listener goes on the view just
    // found rather than on a second lookup.
    view = finder.findRequiredView(source, R.id.gender, "field 'gender' and method 'onGenderClick'");
    target.gender = finder.castView(view, R.id.gender, "field 'gender'");
    // DebouncingOnClickListener ignores a click that comes in right after one it has just handled,
    // so a quick double tap opens only one dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGenderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.ageFrom, "field 'ageFrom'");
    target.ageFrom = finder.castView(view, R.id.ageFrom, "field 'ageFrom'");
    view = finder.findRequiredView(source, R.id.ageTo, "field 'ageTo'");
    target.ageTo = finder.castView(view, R.id.ageTo, "field 'ageTo'");
    view = finder.findRequiredView(source, R.id.country, "field 'country' and method 'onCountryClick'");
    target.country = finder.castView(view, R.id.country, "field 'country'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCountryClick();
        }
      });
  }

  /**
   * Nulling the fields lets the views be collected after the fragment's view is torn down. The
   * click listeners set in inject stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.list = null;
    target.aslList = null;
    target.suggestionList = null;
    target.tabs = null;
    target.viewPager = null;
    target.usernameView = null;
    target.gender = null;
    target.age = null;
    target.ageFrom = null;
    target.ageTo = null;
    target.country = null;
  }
}

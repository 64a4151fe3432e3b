/*
 * Looks up the three ASL views once the parent bindings have run, and casts each one to its field
 * type, passing the field name for error messages. reset calls the parent's reset first and then
 * clears the three fields, so the fragment keeps no views from an old layout.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

/**
 * Binds the optional ASL views after the base bindings; layouts without them leave the fields
 * null.
 */
public class AslFragment$$ViewInjector<T extends AslFragment> extends PgFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findOptionalView returns null for an id the layout lacks, and the cast lets null through, so
    // a missing view leaves its field null instead of failing.
    view = finder.findOptionalView(source, R.id.gender, null);
    target.gender = finder.castView(view, R.id.gender, "field 'gender'");
    view = finder.findOptionalView(source, R.id.age, null);
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findOptionalView(source, R.id.country, null);
    target.country = finder.castView(view, R.id.country, "field 'country'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.gender = null;
    target.age = null;
    target.country = null;
  }
}

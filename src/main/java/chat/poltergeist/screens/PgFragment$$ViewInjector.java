/*
 * Stores the view R.id.toolbar in the fragment's toolbar field, without failing when the layout
 * lacks it.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

/**
 * Binds the optional toolbar; layouts without R.id.toolbar leave the field null.
 */
public class PgFragment$$ViewInjector<T extends PgFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Sets toolbar back to null, the same state as a layout without a toolbar.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
  }
}

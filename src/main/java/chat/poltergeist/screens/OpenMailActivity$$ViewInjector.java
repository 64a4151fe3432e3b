/*
 * Attaches a debounced click listener to the view R.id.btn that calls onOpenMailClick; the view
 * itself is not stored in the activity.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

/**
 * Routes taps on the button to onOpenMailClick.
 */
public class OpenMailActivity$$ViewInjector<T extends OpenMailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn, "method 'onOpenMailClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onOpenMailClick(p0);
        }
      });
  }

  /**
   * inject stored nothing, so there is nothing to clear.
   */
  @Override public void reset(T target) {
  }
}

/*
 * Binds ReportFragment's description, reason group and text fields after the parent injector's
 * bindings, and routes taps on the send view to onSendClick. reset clears those three fields
 * again.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

/**
 * Binds the report form after the base bindings and routes send taps to onSendClick.
 */
public class ReportFragment$$ViewInjector<T extends ReportFragment> extends PgFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // If the view is missing, findRequiredView fails, and the string names the member in that
    // error.
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.reportTypes, "field 'reportTypes'");
    target.reportTypes = finder.castView(view, R.id.reportTypes, "field 'reportTypes'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.send, "method 'onSendClick'");
    // The debouncing listener drops rapid repeated taps, which helps against sending the same
    // report twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSendClick();
        }
      });
  }

  /**
   * Only the three fields are cleared; the click listener stays on the send view.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.description = null;
    target.reportTypes = null;
    target.text = null;
  }
}

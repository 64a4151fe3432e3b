/*
 * Binds PinDialog's root, cancel, erase, status and toolbar fields to views found in the source
 * through ButterKnife's Finder. It also gives cancel and erase debounced click listeners that call
 * the dialog's cancel() and erase() methods, and reset() nulls the same five fields. PinDialog
 * reaches this through ButterKnife.inject(this, dialog) in its constructor, so the fields are set
 * before the rest of that constructor runs.
 */
package chat.poltergeist.screens;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class PinDialog$$ViewInjector<T extends PinDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = view;
    // One lookup feeds both the cast into the cancel field and the click listener, so the field
    // and the click source are the same view.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cancel();
        }
      });
    view = finder.findRequiredView(source, R.id.erase, "field 'erase' and method 'erase'");
    target.erase = finder.castView(view, R.id.erase, "field 'erase'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.erase();
        }
      });
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.root = null;
    target.cancel = null;
    target.erase = null;
    target.status = null;
    target.toolbar = null;
  }
}

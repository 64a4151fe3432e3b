/*
 * Wires a CaptionEntry.ViewHolder to its row for ButterKnife: inject looks up the required
 * R.id.text view in the source, casts it and stores it in the holder's text field, and reset sets
 * that field back to null.
 */
package chat.poltergeist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class CaptionEntry$ViewHolder$$ViewInjector<T extends CaptionEntry.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void reset(T target) {
    target.text = null;
  }
}

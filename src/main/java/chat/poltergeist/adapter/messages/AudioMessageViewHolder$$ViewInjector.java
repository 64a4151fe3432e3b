/*
 * Extends the base holder's view binding by also looking up the required text view and storing it
 * in textView, and clears that field on reset after the base fields are cleared.
 */
package chat.poltergeist.adapter.messages;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class AudioMessageViewHolder$$ViewInjector<T extends AudioMessageViewHolder> extends BasicMessageViewHolder$$ViewInjector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = finder.castView(view, R.id.text, "field 'textView'");
  }

  @Override
  public void reset(T target) {
    super.reset(target);
    target.textView = null;
  }
}

/*
 * Looks up the required btn view inside a button entry's layout and stores it in the holder's btn
 * field; reset sets it back to null.
 */
package chat.poltergeist.adapter.messages;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class ButtonEntry$ViewHolder$$ViewInjector<T extends ButtonEntry.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
  }

  @Override
  public void reset(T target) {
    target.btn = null;
  }
}

/*
 * Extends the base holder's view binding by also looking up the required image view and storing it
 * in imageView; reset clears the base fields first, then imageView.
 */
package chat.poltergeist.adapter.messages;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class ImageMessageViewHolder$$ViewInjector<T extends ImageMessageViewHolder> extends BasicMessageViewHolder$$ViewInjector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
  }

  @Override
  public void reset(T target) {
    super.reset(target);
    target.imageView = null;
  }
}

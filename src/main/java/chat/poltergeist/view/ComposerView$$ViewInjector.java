/*
 * Binds ComposerView's text, send and menu fields to the views with matching ids, casting each to
 * its field type, and reset sets all three back to null. A missing id fails with a message naming
 * the field.
 */
package chat.poltergeist.view;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class ComposerView$$ViewInjector<T extends chat.poltergeist.view.ComposerView>
    implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.menu, "field 'menu'");
  }

  @Override public void reset(T target) {
    target.text = null;
    target.send = null;
    target.menu = null;
  }
}

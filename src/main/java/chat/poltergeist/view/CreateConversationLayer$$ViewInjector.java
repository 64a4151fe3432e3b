/*
 * Binds CreateConversationLayer's filter field and contacts list to their views by id, casting
 * each one and failing with the field name if an id is missing; reset clears both fields to null.
 */
package chat.poltergeist.view;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class CreateConversationLayer$$ViewInjector<T extends chat.poltergeist.view.CreateConversationLayer>
    implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter, "field 'filter'");
    target.filter = finder.castView(view, R.id.filter, "field 'filter'");
    view = finder.findRequiredView(source, R.id.contacts, "field 'contacts'");
    target.contacts = finder.castView(view, R.id.contacts, "field 'contacts'");
  }

  @Override public void reset(T target) {
    target.filter = null;
    target.contacts = null;
  }
}

/*
 * Binds the emoji dialog's view fields by finding the recycler, title and tab strip in a source
 * and casting each into the matching field of the target. The tab strip is found by the platform
 * id android.R.id.tabs, not an app id, so the dialog layout must use that id.
 */
package chat.poltergeist.screens;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class EmojiChooseDialog$$ViewInjector<T extends EmojiChooseDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent and names the field in its message, so a layout
    // missing any of these views fails here.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
  }

  /**
   * Nulls the three fields so the target stops holding the views.
   */
  @Override public void reset(T target) {
    target.recycler = null;
    target.title = null;
    target.tabs = null;
  }
}

/*
 * Connects the fields of DefaultEntry.ViewHolder to the views of its row for ButterKnife. inject
 * fetches the required root, emoji, image, line1 and line2 views in turn, storing root as a plain
 * View and casting the rest to their field types. reset nulls all five. DefaultEntry.bind writes
 * to every field without a null check, so all five views have to be present in the layout.
 */
package chat.poltergeist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class DefaultEntry$ViewHolder$$ViewInjector<T extends DefaultEntry.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = view;
    view = finder.findRequiredView(source, R.id.emoji, "field 'emoji'");
    target.emoji = finder.castView(view, R.id.emoji, "field 'emoji'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.line2, "field 'line2'");
  }

  @Override public void reset(T target) {
    target.root = null;
    target.emoji = null;
    target.image = null;
    target.line1 = null;
    target.line2 = null;
  }
}

/*
 * Looks up the three cells of an inflated emoji column by id and casts each into the holder's
 * emoji1, emoji2 and emoji3 fields, the same cells the adapter fills from a column's three slots.
 */
package chat.poltergeist.screens;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

/**
 * Binds the three cells of one column.
 */
public class EmojiChooseDialog$EmojiHolder$$ViewInjector<T extends EmojiChooseDialog.EmojiHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emoji1, "field 'emoji1'");
    target.emoji1 = finder.castView(view, R.id.emoji1, "field 'emoji1'");
    view = finder.findRequiredView(source, R.id.emoji2, "field 'emoji2'");
    target.emoji2 = finder.castView(view, R.id.emoji2, "field 'emoji2'");
    view = finder.findRequiredView(source, R.id.emoji3, "field 'emoji3'");
    target.emoji3 = finder.castView(view, R.id.emoji3, "field 'emoji3'");
  }

  /**
   * Clears the three cell fields so the holder no longer holds the inflated views; each lookup in
   * inject fails if the column layout lacks that id.
   */
  @Override public void reset(T target) {
    target.emoji1 = null;
    target.emoji2 = null;
    target.emoji3 = null;
  }
}

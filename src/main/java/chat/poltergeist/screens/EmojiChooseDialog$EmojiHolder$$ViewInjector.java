package chat.poltergeist.screens;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

/**
 * Binds the three cells of one column. Field names differ from the ids (emoji11 maps to emoji1).
 */
public class EmojiChooseDialog$EmojiHolder$$ViewInjector<T extends EmojiChooseDialog.EmojiHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every column layout must contain all three ids, or inject fails.
    view = finder.findRequiredView(source, R.id.emoji1, "field 'emoji11'");
    target.emoji11 = finder.castView(view, R.id.emoji1, "field 'emoji11'");
    view = finder.findRequiredView(source, R.id.emoji2, "field 'emoji12'");
    target.emoji12 = finder.castView(view, R.id.emoji2, "field 'emoji12'");
    view = finder.findRequiredView(source, R.id.emoji3, "field 'emoji13'");
    target.emoji13 = finder.castView(view, R.id.emoji3, "field 'emoji13'");
  }

  /**
   * Drops the cell references held by this holder.
   */
  @Override public void reset(T target) {
    target.emoji11 = null;
    target.emoji12 = null;
    target.emoji13 = null;
  }
}

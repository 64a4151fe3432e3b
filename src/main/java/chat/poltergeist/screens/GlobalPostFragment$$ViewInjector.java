/*
 * Binds the text field, send button and camera button of GlobalPostFragment after the base class
 * bindings. Every text edit calls onTextChanged, and debounced taps call onSendClick or
 * onEmojiCamClick. reset clears all three fields so the fragment stops holding the views.
 */
package chat.poltergeist.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class GlobalPostFragment$$ViewInjector<T extends GlobalPostFragment> extends PgFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The description string names both the field and the method that need this view, so a missing
    // id in the layout is reported against both.
    view = finder.findRequiredView(source, R.id.text, "field 'text' and method 'onTextChanged'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // The edit details are dropped, so the fragment reads the field's current text itself.
        @Override public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
          target.onTextChanged();
        }

        // TextWatcher requires the before and after callbacks; they do nothing here.
        @Override public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
        }

        @Override public void afterTextChanged(
          Editable p0
        ) {
        }
      }
    );
    view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onSendClick'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSendClick();
        }
      });
    view = finder.findRequiredView(source, R.id.emojiCam, "field 'emojiCam' and method 'onEmojiCamClick'");
    target.emojiCam = finder.castView(view, R.id.emojiCam, "field 'emojiCam'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEmojiCamClick();
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.text = null;
    target.send = null;
    target.emojiCam = null;
  }
}

/*
 * Looks up the registration screen's views by id in source, stores each in a RegisterActivity
 * field and attaches three click routes: emoji and emojiDesc both call onEmojiClick, and register
 * calls onRegisterClick. Every lookup is required, so a layout missing any of these ids makes
 * inject fail with the description of that field. reset nulls every field set here.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

/**
 * Binds the registration form; the emoji field and its label open the emoji chooser.
 */
public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.usernameDesc, "field 'usernameDesc'");
    target.usernameDesc = finder.castView(view, R.id.usernameDesc, "field 'usernameDesc'");
    view = finder.findRequiredView(source, R.id.emoji, "field 'emoji' and method 'onEmojiClick'");
    target.emoji = finder.castView(view, R.id.emoji, "field 'emoji'");
    // onEmojiClick takes no view, so the tapped view p0 is not passed on; a tap on the field or on
    // its label has the same effect.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEmojiClick();
        }
      });
    view = finder.findRequiredView(source, R.id.emojiDesc, "field 'emojiDesc' and method 'onEmojiClick'");
    target.emojiDesc = finder.castView(view, R.id.emojiDesc, "field 'emojiDesc'");
    // The label gets a listener of its own, so the emoji field and its label are debounced
    // separately.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEmojiClick();
        }
      });
    view = finder.findRequiredView(source, R.id.credentials, "field 'credentials'");
    // credentials is stored as the plain View found, with no cast to a narrower type.
    target.credentials = view;
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.emailDesc, "field 'emailDesc'");
    target.emailDesc = finder.castView(view, R.id.emailDesc, "field 'emailDesc'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.passwordDesc, "field 'passwordDesc'");
    target.passwordDesc = finder.castView(view, R.id.passwordDesc, "field 'passwordDesc'");
    view = finder.findRequiredView(source, R.id.promoter, "field 'promoter'");
    target.promoter = finder.castView(view, R.id.promoter, "field 'promoter'");
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onRegisterClick'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    // Debounced like the others, so a quick double tap on register reaches onRegisterClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRegisterClick();
        }
      });
  }

  /**
   * After this the fields are null, so the activity must not touch them until inject runs again.
   */
  @Override public void reset(T target) {
    target.username = null;
    target.usernameDesc = null;
    target.emoji = null;
    target.emojiDesc = null;
    target.credentials = null;
    target.email = null;
    target.emailDesc = null;
    target.password = null;
    target.passwordDesc = null;
    target.promoter = null;
    target.register = null;
  }
}

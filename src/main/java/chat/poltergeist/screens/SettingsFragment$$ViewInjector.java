/*
 * Binds the settings screen's views and click handlers onto a SettingsFragment. inject first lets
 * the superclass bind its own views. It then looks up each view by id in the source, stores it in
 * the matching fragment field and attaches click listeners that call the fragment's handler
 * methods. Several handlers are reached from two views. reset clears the same fields after the
 * superclass reset, so the fragment stops holding views once they are released.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

/**
 * The type parameter lets this binding serve SettingsFragment and any subclass of it, with inject
 * and reset typed to that subclass.
 */
public class SettingsFragment$$ViewInjector<T extends SettingsFragment> extends AslFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first binds the views declared by AslFragment before this class's own.
    // findRequiredView throws with the given description when an id is absent from source, so
    // every id listed here must exist in the inflated layout.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.shakeToDecryptAll, "field 'shakeToDecryptAll'");
    target.shakeToDecryptAll = finder.castView(view, R.id.shakeToDecryptAll, "field 'shakeToDecryptAll'");
    view = finder.findRequiredView(source, R.id.ledColor, "field 'ledColor'");
    // ledColor and ledColorCircle are declared as plain View, so the found view is stored without
    // a cast. The other fields go through castView, which casts to the field's declared type.
    target.ledColor = view;
    view = finder.findRequiredView(source, R.id.ledColorCircle, "field 'ledColorCircle'");
    target.ledColorCircle = view;
    view = finder.findRequiredView(source, R.id.facebook, "field 'facebook'");
    target.facebook = finder.castView(view, R.id.facebook, "field 'facebook'");
    view = finder.findRequiredView(source, R.id.pin, "field 'pin'");
    target.pin = finder.castView(view, R.id.pin, "field 'pin'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    // The description names both the field and the handler, so a missing-view error reports every
    // use of the id.
    view = finder.findRequiredView(source, R.id.emoji, "field 'emoji' and method 'onEmojiClick'");
    target.emoji = finder.castView(view, R.id.emoji, "field 'emoji'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable step posted by the last accepted click, so a rapid double tap reaches the handler
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEmojiClick();
        }
      });
    view = finder.findRequiredView(source, R.id.email, "field 'email' and method 'onEmailClick'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEmailClick();
        }
      });
    view = finder.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordClick'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPasswordClick();
        }
      });
    view = finder.findRequiredView(source, R.id.version, "field 'version' and method 'onVersionClick'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onVersionClick();
        }
      });
    // emojiDesc, emailDesc and passwordDesc get no field. They only forward clicks to the same
    // handlers as emoji, email and password, so tapping the label or the value does the same
    // thing.
    view = finder.findRequiredView(source, R.id.emojiDesc, "method 'onEmojiClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEmojiClick();
        }
      });
    view = finder.findRequiredView(source, R.id.emailDesc, "method 'onEmailClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEmailClick();
        }
      });
    view = finder.findRequiredView(source, R.id.passwordDesc, "method 'onPasswordClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPasswordClick();
        }
      });
    // From here on, views are bound only for their clicks, and the local reference is overwritten
    // once the listener is set.
    view = finder.findRequiredView(source, R.id.logout, "method 'onLogoutClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLogoutClick();
        }
      });
    view = finder.findRequiredView(source, R.id.delete, "method 'onDeleteClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDeleteClick();
        }
      });
    view = finder.findRequiredView(source, R.id.feedback, "method 'onFeedbackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFeedbackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.privacy, "method 'onPrivacyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPrivacyClick();
        }
      });
    view = finder.findRequiredView(source, R.id.terms, "method 'onTermsClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTermsClick();
        }
      });
    view = finder.findRequiredView(source, R.id.invite, "method 'onInviteClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onInviteClick();
        }
      });
  }

  /**
   * Clears the fields set in inject so the fragment no longer references the old views. The click
   * listeners remain on the views themselves, and views bound only for clicks have no field to
   * clear.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.list = null;
    target.shakeToDecryptAll = null;
    target.ledColor = null;
    target.ledColorCircle = null;
    target.facebook = null;
    target.pin = null;
    target.username = null;
    target.emoji = null;
    target.email = null;
    target.password = null;
    target.version = null;
  }
}

/*
 * Binds the forgot-password screen's fields and attaches tap handlers. It finds each view in the
 * source and casts it into the target field. The send and help views also get a listener that
 * forwards taps to the target's handlers. reset nulls the fields but leaves the listeners on the
 * views.
 */
package chat.poltergeist.screens;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

/**
 * Binds the activity's fields and routes the send and help taps to onSendClick and onHelp.
 */
public class ForgotPasswordActivity$$ViewInjector<T extends ForgotPasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.usernameDesc, "field 'usernameDesc'");
    target.usernameDesc = finder.castView(view, R.id.usernameDesc, "field 'usernameDesc'");
    // Send is bound both as a field and as the onSendClick handler. The description names both
    // for the error message.
    view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onSendClick'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a rapid double
    // tap on send calls onSendClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSendClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help, "field 'help' and method 'onHelp'");
    target.help = finder.castView(view, R.id.help, "field 'help'");
    // Help is bound the same way as send: it is stored in its field and its taps go to onHelp
    // through a debounced listener.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onHelp(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.username = null;
    target.usernameDesc = null;
    target.send = null;
    target.help = null;
    target.toolbar = null;
  }
}

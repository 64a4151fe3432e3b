/*
 * Looks up the login screen's views by id in source, stores them in the LoginActivity fields and
 * attaches the click handlers; reset clears the stored references again. findRequiredView fails
 * with the given description when an id is absent, so the layout must contain every id used here.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

/**
 * Binds the login form and routes the login and forgot-password taps.
 */
public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.usernameDesc, "field 'usernameDesc'");
    target.usernameDesc = finder.castView(view, R.id.usernameDesc, "field 'usernameDesc'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.passwordDesc, "field 'passwordDesc'");
    target.passwordDesc = finder.castView(view, R.id.passwordDesc, "field 'passwordDesc'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onLoginClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    // The debouncing listener ignores taps that follow the first one within the same main-thread
    // cycle, so a quick double tap calls onLoginClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLoginClick(p0);
        }
      });
    // The forgot-password view only gets a listener and is not stored, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.forgotPassword, "method 'onForgotPasswordClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onForgotPasswordClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.username = null;
    target.usernameDesc = null;
    target.password = null;
    target.passwordDesc = null;
    target.login = null;
  }
}

/*
 * Binds StartActivity's four views from source: buttonLayer, login, loginFb and register are each
 * looked up as required views and cast into the target's fields. Debounced listeners send login
 * and register clicks to onLoginClick and onRegisterClick with the clicked view. It implements
 * Injector directly, so no parent injector runs first. reset nulls all four fields.
 */
package chat.poltergeist.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class StartActivity$$ViewInjector<T extends StartActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.buttonLayer, "field 'buttonLayer'");
    target.buttonLayer = finder.castView(view, R.id.buttonLayer, "field 'buttonLayer'");
    // The one looked-up view both fills the field and gets the listener, so both must happen
    // before view is reassigned.
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onLoginClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLoginClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.loginFb, "field 'loginFb'");
    target.loginFb = finder.castView(view, R.id.loginFb, "field 'loginFb'");
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onRegisterClick'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRegisterClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.buttonLayer = null;
    target.login = null;
    target.loginFb = null;
    target.register = null;
  }
}

/*
 * Extends the PgFragment binder: it runs the parent's injection and reset first, then binds or
 * clears PrivacyFragment's webView, which must exist in the view or the required lookup fails.
 */
package chat.poltergeist.screens;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class PrivacyFragment$$ViewInjector<T extends PrivacyFragment> extends PgFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void reset(T target) {
    super.reset(target);
    target.webView = null;
  }
}

/*
 * Binds the country dialog's views once its layout exists. inject looks up the list and search
 * views by id and fails if either is missing, stores both on the target, and hooks search edits so
 * each text change calls onSearchChanged. reset nulls both fields.
 */
package chat.poltergeist.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class SelectCountryDialog$$ViewInjector<T extends SelectCountryDialog>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onSearchChanged'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Runs on every change to the text; the other two watcher callbacks do nothing.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchChanged();
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) { }
      @Override public void afterTextChanged(Editable p0) { }
    });
  }

  @Override public void reset(T target) {
    target.list = null;
    target.search = null;
  }
}

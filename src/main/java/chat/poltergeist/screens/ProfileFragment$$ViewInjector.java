/*
 * Binds the profile layout's views into the fields of a ProfileFragment and routes taps on the
 * nick_edit view to onNickEdit. The parent injector runs first, then this one. reset clears the
 * same fields once the parent's reset has run. Each lookup uses findRequiredView, so a layout
 * missing any of these ids makes inject throw instead of leaving a field null.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class ProfileFragment$$ViewInjector<T extends chat.poltergeist.screens.ProfileFragment> extends chat.poltergeist.screens.PgFragment$$ViewInjector<T> {
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = view;
    view = finder.findRequiredView(source, R.id.emoji, "field 'emoji'");
    target.emoji = finder.castView(view, R.id.emoji, "field 'emoji'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.details, "field 'details'");
    target.details = finder.castView(view, R.id.details, "field 'details'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.nick, "field 'nick'");
    target.nick = finder.castView(view, R.id.nick, "field 'nick'");
    view = finder.findRequiredView(source, R.id.nick_desc, "field 'nickDesc'");
    target.nickDesc = view;
    // nick_edit gets no field, only a click listener, so reset has nothing to clear for it. The
    // debouncing listener drops repeated taps that arrive before the previous tap has been
    // handled.
    view = finder.findRequiredView(source, R.id.nick_edit, "method 'onNickEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNickEdit();
      }
    });
  }

  @Override 
  public void reset(T target) {
    super.reset(target);

    // Only the fields set in inject are cleared here; the parent's reset handles its own bindings.
    target.top = null;
    target.emoji = null;
    target.name = null;
    target.details = null;
    target.list = null;
    target.nick = null;
    target.nickDesc = null;
  }
}

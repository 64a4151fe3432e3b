/*
 * Binds the confirmation dialog's views to the fields of a ConfirmationDialog target and wires its
 * two buttons to its click methods. inject looks up each view by id in the source and casts it
 * where the field is narrower than View, and reset nulls the same eight fields so the target drops
 * its view references. Every lookup is required, so a layout missing any of these ids fails inside
 * inject rather than later as a null field.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class ConfirmationDialog$$ViewInjector<T extends ConfirmationDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = view;
    view = finder.findRequiredView(source, R.id.emoji, "field 'emoji'");
    target.emoji = finder.castView(view, R.id.emoji, "field 'emoji'");
    view = finder.findRequiredView(source, R.id.emojiSpacer, "field 'emojiSpacer'");
    target.emojiSpacer = view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.subtext, "field 'subtext'");
    target.subtext = finder.castView(view, R.id.subtext, "field 'subtext'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onBtn1Click'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    // Clicks go through a debouncing listener, so repeated taps in quick succession are ignored
    // before onBtn1Click is reached; btn2 is wired the same way below.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBtn1Click();
        }
      });
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onBtn2Click'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBtn2Click();
        }
      });
  }

  @Override public void reset(T target) {
    target.root = null;
    target.emoji = null;
    target.emojiSpacer = null;
    target.text = null;
    target.subtitle = null;
    target.subtext = null;
    target.btn1 = null;
    target.btn2 = null;
  }
}

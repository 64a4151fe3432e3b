/*
 * Fills a ConversationListAdapter.ConversationViewHolder from its row for ButterKnife. inject
 * fetches seven required views in a fixed order, and the quoted text names the field in the error
 * raised when a view is missing. main and unread_indicator are stored as plain Views, and the
 * other five are cast to the TextView type of their fields. reset nulls all seven, so the holder
 * drops every reference to the views.
 */
package chat.poltergeist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class ConversationListAdapter$ConversationViewHolder$$ViewInjector<T extends ConversationListAdapter.ConversationViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ConversationViewHolder sets its click and long-click handlers on main right after injection,
    // so this lookup has to succeed first.
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.unread_indicator, "field 'unread_indicator'");
    target.unread_indicator = view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.lastAvatar, "field 'lastAvatar'");
    target.lastAvatar = finder.castView(view, R.id.lastAvatar, "field 'lastAvatar'");
  }

  @Override public void reset(T target) {
    target.main = null;
    target.title = null;
    target.time = null;
    target.message = null;
    target.unread_indicator = null;
    target.avatar = null;
    target.lastAvatar = null;
  }
}

/*
 * Wires a BasicGlobalMessageViewHolder to its row layout in the way ButterKnife does from the
 * holder's annotations. inject looks up each id in source and stores the view in the matching
 * field, casting it where the field is a specific view type. It also attaches debounced click
 * listeners that call the holder's onTopClicked, onCommentsClicked and onVoteUp. Required views
 * raise an error naming the field when their id is absent. The three vote views are optional, so a
 * layout without them leaves those fields null and gets no vote listener. reset sets all thirteen
 * fields back to null.
 */
package chat.poltergeist.adapter.global;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;

public class BasicGlobalMessageViewHolder$$ViewInjector<T extends BasicGlobalMessageViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and for top and commentsOuter also the method, in
    // the error raised if the id is not found.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.divider2 = view;
    view = finder.findRequiredView(source, R.id.top, "field 'top' and method 'onTopClicked'");
    target.top = view;
    // A debouncing listener drops clicks that arrive too soon after the previous one, so a fast
    // double tap opens the menu only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTopClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.comments, "field 'comments'");
    target.comments = finder.castView(view, R.id.comments, "field 'comments'");
    view = finder.findRequiredView(source, R.id.commentsOuter, "field 'commentsOuter' and method 'onCommentsClicked'");
    target.commentsOuter = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCommentsClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.userEmoji, "field 'userEmoji'");
    target.userEmoji = finder.castView(view, R.id.userEmoji, "field 'userEmoji'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // Optional lookup: view is null when the layout has no voteUp, and the field is then null too.
    view = finder.findOptionalView(source, R.id.voteUp, null);
    target.voteUp = finder.castView(view, R.id.voteUp, "field 'voteUp'");
    // The listener is only attached when the optional view exists.
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onVoteUp();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.votes, null);
    target.votes = finder.castView(view, R.id.votes, "field 'votes'");
    view = finder.findOptionalView(source, R.id.voteUpImg, null);
    target.voteUpImg = finder.castView(view, R.id.voteUpImg, "field 'voteUpImg'");
  }

  /**
   * Clears every injected field, required and optional, so the holder keeps no views after reset.
   */
  @Override public void reset(T target) {
    target.root = null;
    target.divider = null;
    target.divider2 = null;
    target.top = null;
    target.content = null;
    target.comments = null;
    target.commentsOuter = null;
    target.userName = null;
    target.userEmoji = null;
    target.time = null;
    target.voteUp = null;
    target.votes = null;
    target.voteUpImg = null;
  }
}

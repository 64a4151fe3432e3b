/*
 * Binds the shared message row views into a BasicMessageViewHolder by looking up the required
 * content, main, decrypt, time, read and userName views. It also wires content's long-click and
 * touch events to the holder's handlers. reset clears those fields again, and subclass binders
 * call both methods before handling their own views.
 */
package chat.poltergeist.adapter.messages;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class BasicMessageViewHolder$$ViewInjector<T extends BasicMessageViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content', method 'onContentLongClick', and method 'onContentTouch'");
    target.content = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onContentLongClick();
      }
    });
    // Forwards the touch so the holder can record its position; onContentTouch returns false, so
    // the event is not consumed and long clicks still fire.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onContentTouch(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = view;
    view = finder.findRequiredView(source, R.id.decrypt, "field 'decrypt'");
    target.decrypt = finder.castView(view, R.id.decrypt, "field 'decrypt'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.read, "field 'read'");
    target.read = finder.castView(view, R.id.read, "field 'read'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
  }

  @Override
  public void reset(T target) {
    target.content = null;
    target.main = null;
    target.decrypt = null;
    target.time = null;
    target.read = null;
    target.userName = null;
  }
}

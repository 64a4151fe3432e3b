/*
 * Binds the audio dialog's layout views to its fields and wires three of them. Touches on play and
 * record go to onPlay and onRecord, whose return value tells the view whether the touch was
 * consumed. Clicks on delete pass through a debouncing listener to onDelete. Every id is required,
 * so a missing view makes the lookup fail. Send gets no listener here, and reset clears every
 * field.
 */
package chat.poltergeist.screens;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chat.poltergeist.R;
import chat.poltergeist.view.TimeBombLayer;

public class SendAudioDialog$$ViewInjector<T extends SendAudioDialog>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = view;
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.recordTime, "field 'recordTime'");
    target.recordTime = finder.castView(view, R.id.recordTime, "field 'recordTime'");
    view = finder.findRequiredView(source, R.id.play, "field 'play' and method 'onPlay'");
    target.play = finder.castView(view, R.id.play, "field 'play'");
    // Because onPlay returns true, the view keeps receiving this touch sequence, so the release
    // that stops playback arrives here too.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        return target.onPlay(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDelete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    // Debouncing drops a click that closely follows another, so a quick double tap calls onDelete
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDelete();
        }
      });
    view = finder.findRequiredView(source, R.id.record, "field 'record' and method 'onRecord'");
    target.record = finder.castView(view, R.id.record, "field 'record'");
    // The whole sequence of down, move, up and cancel is forwarded; onRecord needs all of it to
    // start, track the finger and stop.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRecord(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.recordLen, "field 'recordLen'");
    target.recordLen = finder.castView(view, R.id.recordLen, "field 'recordLen'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
    view = finder.findRequiredView(source, R.id.timebombLayer, "field 'timebombLayer'");
    target.timebombLayer = finder.castView(view, R.id.timebombLayer, "field 'timebombLayer'");
  }

  /**
   * Nulling leaves the target without view references; its code would throw if it touched them
   * afterwards.
   */
  @Override public void reset(T target) {
    target.root = null;
    target.info = null;
    target.time = null;
    target.recordTime = null;
    target.play = null;
    target.send = null;
    target.delete = null;
    target.record = null;
    target.recordLen = null;
    target.main = null;
    target.timebombLayer = null;
  }
}

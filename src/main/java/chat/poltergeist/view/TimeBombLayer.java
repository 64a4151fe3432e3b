/*
 * A card overlay that turns a long press into a self-deleting message timer. onTouch records the
 * press start and starts a 30 ms polling loop through run, which fades the card in after the
 * long-press delay, shows the growing timer in seconds, and sends automatically at the cap.
 * Releasing inside the touched view calls send, which builds a TimeBomb and hands it, or null for
 * a short hold, to the listener. The down flag and downTime are shared by onTouch, run, send and
 * onDraw, which sweeps an arc while the press lasts.
 */
package chat.poltergeist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.TimeBomb;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.UiThreadUtil;

import com.layer.sdk.LayerClient;

public class TimeBombLayer extends CardView implements View.OnTouchListener, Runnable {

    public static final int LONG_PRESS_TIME = 1000;

    public static final int MIN_TIME = 5000;
    public static final int MAX_TIME = 15000;

    /**
     * Length of the hold past LONG_PRESS_TIME that takes the timer from MIN_TIME up to MAX_TIME.
     */
    public static final int MAX_TIME_DELTA = MAX_TIME - MIN_TIME;

    public static interface Listener {
        public void send(TimeBomb timeBomb);
    }

    private Listener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    @InjectView(R.id.timebombIcon) TextView timebombIcon;
    @InjectView(R.id.timebombTime) TextView timebombTime;

    public TimeBombLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CardView skips onDraw by default; this lets the progress arc be painted.
        setWillNotDraw(false);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
        timebombIcon.setText(Emojis.BOMB);
    }

    private long downTime;
    private boolean down;

    /**
     * Value handed back from onTouch, false unless setOnTouchReturn changes it.
     */
    private boolean onTouchReturn = false;

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downTime = SystemClock.uptimeMillis();
                down = true;
                v.setPressed(true);
                // Starts the run loop; run keeps posting itself every 30 ms while down stays true.
                UiThreadUtil.runDelayed(this, 30);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = e.getX();
                float y = e.getY();
                // Dragging outside the touched view's bounds aborts the press without sending.
                if (x < 0 || y < 0 || x > v.getWidth() || y > v.getHeight()) {
                    down = false;
                    v.setPressed(false);
                    setVisibility(View.INVISIBLE);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                // send checks down, so a press already aborted or auto-sent is not sent twice.
                send();
                down = false;
                v.setPressed(false);
                setVisibility(View.INVISIBLE);
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE: {
                down = false;
                v.setPressed(false);
                setVisibility(View.INVISIBLE);
                break;
            }

            default:
                break;
        }
        return onTouchReturn;
    }

    public void setOnTouchReturn(boolean onTouchReturn) {
        this.onTouchReturn = onTouchReturn;
    }

    /**
     * Example: a 3000 ms hold gives holdTime 8000 and waitTime 7000, so time is 7.0 s; a 1000 ms
     * hold gives waitTime 5000, not above MIN_TIME, so the listener gets null.
     */
    private void send() {
        if (down) {
            long holdTime = SystemClock.uptimeMillis() - downTime + MIN_TIME;
            long waitTime = holdTime - LONG_PRESS_TIME;
            waitTime = Math.min(waitTime, MAX_TIME);
            if (waitTime > MIN_TIME) {
                TimeBomb timeBomb = new TimeBomb();
                timeBomb.type = "delete";
                timeBomb.deleteType = "time";
                timeBomb.time = Math.min(waitTime / 1000f, MAX_TIME);
                LayerClient client = DataManager.getInstance().getPgLayerClient().getClient();
                client.newMessagePart("application/json", timeBomb.toJson().getBytes());
                if (listener != null) {
                    listener.send(timeBomb);
                }
            } else {
                if (listener != null) {
                    listener.send(null);
                }
            }
        }
    }

    @Override
    public void run() {
        if (down) {
            // Time past the long-press threshold; until it is positive the card stays hidden.
            long holdTime = SystemClock.uptimeMillis() - downTime;
            holdTime -= LONG_PRESS_TIME;
            if (holdTime > 0) {
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                    setAlpha(0);
                    animate().alpha(1).start();
                }
                // Integer division then /10f keeps one decimal: holdTime 2345 gives 7345/100 = 73,
                // shown as 7.3.
                timebombTime.setText(String.valueOf(Math.min(
                        holdTime + MIN_TIME, MAX_TIME) / 100 / 10f
                ));

                // Past an elapsed time of 11000 ms the timer is capped, so it sends at 15.0 s and
                // ends the press.
                if (holdTime > MAX_TIME_DELTA) {
                    send();
                    down = false;
                    setVisibility(View.INVISIBLE);
                }
            }
            // Runs once more after an auto-send; that call sees down false and stops the loop.
            UiThreadUtil.runDelayed(this, 30);
        }
    }

    private final float roundCorners = getResources().getDisplayMetrics().density * 4;
    private final float arcWidth = getResources().getDisplayMetrics().density * 8;

    @Override
    protected void onDraw(Canvas canvas) {
        long holdTime = SystemClock.uptimeMillis() - downTime;

        paint.setColor(0xAA000000);

        float arcPadding = arcWidth * 2f;
        // Inset by twice the stroke width so the arc stays inside the card.
        rectF.set(arcPadding, arcPadding, getWidth() - arcPadding, getHeight() - arcPadding);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arcWidth);

        // Measured from the press itself, so 2500 ms gives a 90 degree sweep starting at 90 + 360
        // = 450 degrees.
        long sweepAngle = (360 * holdTime) / MAX_TIME_DELTA;
        canvas.drawArc(rectF, 90 + 4 * sweepAngle, sweepAngle, false, paint);

        super.onDraw(canvas);

        // Keeps redrawing each animation frame only while the press lasts.
        if (down) {
            postInvalidateOnAnimation();
        }
    }
}

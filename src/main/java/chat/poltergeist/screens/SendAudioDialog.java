/*
 * Runs a bottom dialog that records up to 30 seconds of AAC audio into one private file, plays it
 * back and sends it as a Layer message. show first secures the microphone permission, then doShow
 * binds the views and enters record mode. Holding the record button records. Releasing inside it
 * switches to play, delete, send and the clip length, while releasing after dragging out returns
 * to record mode with no clip. A custom background draws the button and its level-driven pulse,
 * updateTime reschedules itself to refresh the clock while recording or playing, and TimeBombLayer
 * triggers sending through the listener callback.
 */
package chat.poltergeist.screens;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTouch;

import chat.poltergeist.R;
import chat.poltergeist.data.TimeBomb;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;
import chat.poltergeist.view.TimeBombLayer;

import com.layer.sdk.LayerClient;
import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

public class SendAudioDialog implements TimeBombLayer.Listener {
    /**
     * Cap in milliseconds, enforced by the recorder's max duration and by the clock display.
     */
    private static final int MAX_RECORD_TIME = 30000;
    /**
     * One fixed path, so each take overwrites the last and playback and send always read the
     * latest.
     */
    private final String fileName;
    private final LayerClient client;
    private final ConversationFragment conversationFragment;
    private PgActivity activity;
    private Dialog dialog;
    /**
     * True while the finger is off the record button; releasing there discards the take.
     */
    private boolean outside;
    /**
     * True shows the record button; false shows the playback controls.
     */
    private boolean recordMode;
    /**
     * Uptime base for the clock, reset when recording starts and on each playback.
     */
    private long startTime;
    private boolean recording;
    private boolean playing;
    /**
     * Clip length in milliseconds from MediaPlayer; 0 means there is no usable clip and blocks
     * send.
     */
    private int duration;
    @InjectView(R.id.root)
    View root;
    @InjectView(R.id.info)
    TextView info;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.recordTime)
    TextView recordTime;
    @InjectView(R.id.play)
    ImageView play;
    @InjectView(R.id.send)
    TextView send;
    @InjectView(R.id.delete)
    ImageView delete;
    @InjectView(R.id.record)
    FrameLayout record;
    @InjectView(R.id.recordLen)
    TextView recordLen;
    @InjectView(R.id.main)
    LinearLayout main;

    private MediaRecorder mRecorder = null;
    private MediaPlayer mPlayer = null;
    @InjectView(R.id.timebombLayer)
    TimeBombLayer timebombLayer;
    /**
     * Root background that paints the record disc and, while recording, a translucent ring sized
     * by the microphone level. It asks to be drawn again every frame while recording, and while
     * the main layout's transition runs so the disc follows the moving button.
     */
    private Drawable bg = new Drawable() {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Ring growth as a fraction of the radius, smoothed across frames.
        private float sizeFactor = 0;

        @Override
        public void draw(Canvas canvas) {
            if (!recordMode) {
                canvas.drawColor(Color.WHITE);
            } else {
                canvas.drawColor(outside ? PgRes.COL_RED : Color.WHITE);
                int r = record.getWidth() / 2;
                int cx = record.getLeft() + r;
                // The parent's top is added because record's getTop is measured inside its parent.
                int cy = record.getTop() + ((View) record.getParent()).getTop() + r;
                if (mRecorder != null) {
                    // getMaxAmplitude returns the peak since the previous call, so each frame
                    // reads a fresh peak; 0 leaves the factor unchanged and avoids log10(0).
                    int maxAmplitude = mRecorder.getMaxAmplitude();
                    if (maxAmplitude != 0) {
                        float log = (float) Math.log10(maxAmplitude);
                        // With amplitude 10000, log is 4 and inner is 16/40 = 0.4; averaged with a
                        // previous 0.2 this gives 0.3, so the ring radius is 1.3 r. At 32767,
                        // inner is about 0.51.
                        float innerRadius = log * log / 40;
                        sizeFactor = (sizeFactor + innerRadius) / 2;
                    }
                } else sizeFactor = 0;
                // Colours swap when outside: a red disc on white, or a white disc on red.
                paint.setColor(!outside ? PgRes.COL_RED : Color.WHITE);
                paint.setAlpha(255);
                canvas.drawCircle(cx, cy, r, paint);
                if (recording) {
                    paint.setAlpha(100);
                    canvas.drawCircle(cx, cy, r + r * sizeFactor, paint);
                    // Each redraw schedules the next, so this loops every frame until recording
                    // ends.
                    invalidateSelf();
                } else if (main.getLayoutTransition().isRunning()) {
                    invalidateSelf();
                }
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
        }

        @Override
        public int getOpacity() {
            // Opaque is right because drawColor fills the whole canvas first.
            return PixelFormat.OPAQUE;
        }
    };
    private Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            // maxTime is the cap on the shown elapsed time; 0 means idle, so the stored clip length
            // is shown instead.
            int maxTime = recording ? MAX_RECORD_TIME : 0;
            // Playback caps the clock at the clip length and overrides the recording cap.
            if (playing) maxTime = duration;
            long elapsed = Math.min(maxTime, SystemClock.uptimeMillis() - startTime);
            if (maxTime != 0) {
                // Seconds only: 12345 ms elapsed shows 00:12. Minutes stay 00, which fits the
                // 30-second cap.
                String s = String.format(Locale.US, "00:%02d", elapsed / 1000);
                time.setText(s);
                recordTime.setText(s);
            } else {
                String s = String.format(Locale.US, "00:%02d", duration / 1000);
                // time reads 00:00 only when there is no clip; once a clip exists, its length
                // shows in recordLen instead.
                time.setText(duration == 0 ? s : "");
                recordLen.setText(s);
            }
            // Reposts itself about every 10 ms while active. The loop ends once neither flag is
            // set or the dialog is hidden; startRecording and startPlaying restart it.
            if (dialog.isShowing() && (recording || playing)) {
                record.postOnAnimationDelayed(updateTime, 10);
            }
        }
    };

    /**
     * Builds the dialog once, with a title-less, full-width window pinned to the bottom over a
     * transparent backdrop; views are bound later, in doShow.
     */
    public SendAudioDialog(final PgActivity activity, final LayerClient client, ConversationFragment conversationFragment) {
        this.activity = activity;
        this.client = client;
        this.conversationFragment = conversationFragment;
        this.dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_audio);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // getDir creates the private audio directory if it does not exist yet.
        fileName = activity.getDir("audio", Context.MODE_PRIVATE) + "/record.aac";

    }

    public void show() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            doShow();
        } else {
            // The callback checks the permission again instead of reading grantResults; if it is
            // still denied, nothing is shown.
            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new ActivityCompat.OnRequestPermissionsResultCallback() {
                @Override
                public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        doShow();
                    }
                }
            });
        }
    }

    private void doShow() {
        if (dialog != null) {
            dialog.show();
            // Binding needs the content views that exist once the dialog is shown.
            ButterKnife.inject(this, dialog);

            // TimeBombLayer takes the touches on send and calls back send(TimeBomb), since this
            // class is its listener.
            send.setOnTouchListener(timebombLayer);
            timebombLayer.setListener(this);
            timebombLayer.setOnTouchReturn(true);

            play.getDrawable().setColorFilter(PgRes.redColorFilter);
            delete.getDrawable().setColorFilter(PgRes.redColorFilter);
            root.setBackground(bg);

            // Each opening starts in record mode, ready for a new take.
            setRecordMode(true);
        }
    }

    @OnClick(R.id.delete)
    public void onDelete() {
        // Only shows the record button again; duration and the file stay until the next take
        // replaces them.
        setRecordMode(true);
    }

    @OnTouch(R.id.record)
    public boolean onRecord(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press while a recorder exists is refused, so two recorders can't overlap.
            if (mRecorder != null) return false;
            startRecording();
            setOutside(false);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int r = record.getWidth() / 2;
            // Distance from the button centre in the button's own coordinates: a width of 200
            // gives r 100, and a touch at (190, 150) is about 103 away, so it counts as outside.
            setOutside(Math.hypot(event.getX() - r, event.getY() - r) > r);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // After a release inside, recording runs on for 600 ms before it stops; after a
            // release outside, the discarded take stops almost at once.
            UiThreadUtil.runDelayed(new Runnable() {
                @Override
                public void run() {
                    stopRecording();
                }
            }, outside ? 1 : 600);
        }
        return true;
    }

    public void setOutside(boolean outside) {
        // Views change only when the state flips: outside shows the hint and the running record
        // time in place of the clock.
        if (this.outside != outside) {
            this.outside = outside;
            if (outside) {
                time.setVisibility(View.GONE);
                info.setVisibility(View.VISIBLE);
                recordTime.setVisibility(View.VISIBLE);
            } else {
                time.setVisibility(View.VISIBLE);
                info.setVisibility(View.GONE);
                recordTime.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void startRecording() {
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setOutputFile(fileName);
            mRecorder.setAudioChannels(1);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The max duration must be set before prepare. The info listener makes the 30-second
            // limit end the take through stopRecording.
            mRecorder.setMaxDuration(MAX_RECORD_TIME);
            mRecorder.prepare();
            mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        stopRecording();
                    }
                }
            });
            mRecorder.start();

            // The flags and start time are set only once start has succeeded; the invalidate
            // starts the drawable's frame loop, and run starts the clock loop.
            recording = true;
            startTime = SystemClock.uptimeMillis();
            bg.invalidateSelf();
            updateTime.run();
        } catch (Exception e) {
            e.printStackTrace();
            // A recorder that could not start is released, so the next press starts anew.
            if (mRecorder != null) {
                mRecorder.release();
                mRecorder = null;
            }
        }
    }

    private void stopRecording() {
        // Cleared first, so both the draw loop and the clock loop end even if stopping fails.
        recording = false;
        try {
            if (mRecorder != null) {
                // stop() throws when nothing was recorded; the recorder is released all the same.
                try {
                    mRecorder.stop();
                } finally {
                    mRecorder.release();
                    mRecorder = null;
                }
                // A release outside stays in record mode; a release inside switches to the
                // playback controls.
                setRecordMode(outside);
                if (!outside) {
                    if (mPlayer != null) mPlayer.release();
                    // This player is prepared only to read the clip length; startPlaying replaces
                    // it on every play.
                    mPlayer = new MediaPlayer();
                    mPlayer.setDataSource(fileName);
                    mPlayer.prepare();
                    duration = mPlayer.getDuration();
                    updateTime.run();
                } else {
                    // Duration 0 marks the take as discarded, so send returns early.
                    duration = 0;
                    updateTime.run();
                }
                // Resets outside for the next press; since setOutside acts only on a change, this
                // brings back the clock after an outside release.
                setOutside(false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRecordMode(boolean recordMode) {
        this.recordMode = recordMode;
        if (recordMode) {
            this.record.setVisibility(View.VISIBLE);
            play.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            recordLen.setVisibility(View.GONE);
            send.setVisibility(View.GONE);
        } else {
            this.record.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            recordLen.setVisibility(View.VISIBLE);
            send.setVisibility(View.VISIBLE);
        }
        // Redraws the disc, which draw paints only in record mode.
        bg.invalidateSelf();
    }

    @OnTouch(R.id.play)
    public boolean onPlay(MotionEvent me) {
        try {
            if (me.getAction() == MotionEvent.ACTION_DOWN) {
                startPlaying();
            } else if (me.getAction() == MotionEvent.ACTION_UP || me.getAction() == MotionEvent.ACTION_CANCEL) {
                stopPlaying();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void startPlaying() throws IOException {
        try {
            // Nothing plays while recording or before the first take, because mPlayer is first
            // created in stopRecording.
            if (recording || mPlayer == null) return;

            // The player of the last press is released before a new one replaces it.
            mPlayer.release();
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(fileName);
            mPlayer.prepare();
            mPlayer.start();

            playing = true;
            startTime = SystemClock.uptimeMillis();
            updateTime.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlaying() {
        try {
            if (mPlayer != null) mPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if stop throws, which ends the clock loop; the player is kept until the
        // next play replaces it.
        playing = false;
    }

    @Override
    public void send(TimeBomb timeBomb) {
        if (duration == 0) return;
        File f = new File(fileName);
        if (!f.exists() || f.length() == 0) return;

        try {
            MessagePart part = client.newMessagePart("audio/aac", new FileInputStream(f), f.length());
            Message message;
            if (timeBomb == null) {
                message = client.newMessage(part);
            } else {
                message = client.newMessage(part, timeBomb.toMessagePart());
            }
            // The dialog closes only after the message is handed over; if the file can't be
            // opened, it stays open.
            conversationFragment.send(null, message);
            this.dialog.dismiss();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

}

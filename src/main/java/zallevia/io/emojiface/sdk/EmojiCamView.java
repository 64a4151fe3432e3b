/*
 * A camera-and-edit widget: once camera permission is granted it shows a live EcCameraView
 * preview, and after a capture or setBitmap it shows the still with an emoji overlay placed over
 * faces found by the platform FaceDetector, plus optional text. A gravity or accelerometer
 * listener turns device tilt into a quarter-turn rotation that spins the buttons and theme items
 * and feeds the emoji layer. Mode is carried by shared fields: a non-null bitmap means editing,
 * and preview becomes null after a capture. setTheme must run before the deferred onStart and
 * before any tilt change, since addPreviewView reads theme and setBtnRotation uses adapter.
 * Results reach registered EmojiCamListener instances as a finished picture, a cancel or entered
 * text.
 */
package zallevia.io.emojiface.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.FaceDetector;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import zallevia.it.emojiface.sdk.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EmojiCamView extends FrameLayout implements EcThemesAdapter.Callback, ActivityCompat.OnRequestPermissionsResultCallback,
    EcCameraView.CameraViewCallback, SensorEventListener {

  private EcThemesAdapter adapter;
  /**
   * A copy-on-write list lets a listener add or remove listeners while one of the loops below is
   * iterating, without a ConcurrentModificationException.
   */
  private List<EmojiCamListener> listeners = new CopyOnWriteArrayList<>();

  FrameLayout previewContainer;
  ImageView img;
  EcEmojiLayer emojiLayer;
  EcTextLayer textLayer;
  RecyclerView themes;
  View takePicture;
  View changeCamera;
  View cancel;
  View repeat;
  View done;
  View addText;
  View editTextLayer;
  EditText editText;
  EcAspectRatioFrameLayout aspectRatio;
  
  /**
   * The live camera view; null before permission is granted and after pictureTaken clears it,
   * which is how pictureTaken and setBtnRotation tell live mode from still mode.
   */
  EcCameraView preview;
  /**
   * Holds the preview detached by onPause so onResume can reattach the same instance instead of
   * building a new camera view.
   */
  EcCameraView previewPaused;
  /**
   * The captured or supplied still; non-null means editing mode, so onStart leaves the camera off
   * and onBackPressed returns to the preview.
   */
  private Bitmap bitmap;
  private EcPermissionRequester permissionRequester;
  private EcTheme theme;
  /**
   * Screen rotation in degrees, Display.getRotation() times 90 (0, 90, 180 or 270), refreshed
   * whenever the sensor starts and subtracted from the tilt angle.
   */
  private int displayRotation;
  /**
   * Last quarter turn taken from the sensor (0, 90, 180 or 270); rotates the buttons and is undone
   * on the captured bitmap before face detection.
   */
  private int btnRotation;
  /**
   * When false the still view offers cancel instead of repeat, and back presses on a still are not
   * consumed.
   */
  private boolean cameraEnabled = true;

  public EmojiCamView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.ec_view, this, true);

    previewContainer = findViewById(R.id.previewContainer);
    img = findViewById(R.id.img);
    emojiLayer = findViewById(R.id.emojiLayer);
    textLayer = findViewById(R.id.textLayer);
    themes = findViewById(R.id.themes);
    takePicture = findViewById(R.id.takePicture);
    changeCamera = findViewById(R.id.changeCamera);
    cancel = findViewById(R.id.cancel);
    repeat = findViewById(R.id.repeat);
    done = findViewById(R.id.done);
    addText = findViewById(R.id.addText);
    editTextLayer = findViewById(R.id.editTextLayer);
    editText = findViewById(R.id.editText);
    aspectRatio = findViewById(R.id.aspectRatio);

    changeCamera.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        preview.toggleCamera();
      }
    });

    // Live controls stay hidden until the camera reports through cameraStarted or pictureTaken,
    // which show the next set of buttons.
    takePicture.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        preview.takePicture();
        takePicture.setVisibility(GONE);
        cancel.setVisibility(GONE);
        changeCamera.setVisibility(GONE);
      }
    });

    // Clearing bitmap and calling onStart builds a new camera view; the old still is removed from
    // img afterwards.
    repeat.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        goBackToPreview();
        img.setImageDrawable(null);
      }
    });

    done.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        done();
      }
    });

    cancel.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // Only notifies listeners; closing or removing this view is left to them.
        for (EmojiCamListener listener : listeners) {
          listener.onCanceled();
        }
      }
    });

    addText.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        showEditTextLayer();
      }
    });

    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          hideEditTextLayer(true);
        }
        // Returning true for every action, not only DONE, consumes all editor actions.
        return true;
      }
    });

    //defer the start to the message queue
    post(new Runnable() {
      @Override public void run() {
        // Because this runs after the constructor returns, setTheme and setPermissionRequester
        // called right after construction are already in place when onStart reads them.
        onStart();
      }
    });

    setBackgroundColor(Color.BLACK);
  }

  /**
   * Pre-fills the editor with the current overlay text, puts the cursor at its end and asks for
   * the soft keyboard.
   */
  private void showEditTextLayer() {
    editTextLayer.setVisibility(VISIBLE);
    editText.setText(textLayer.getText());
    editText.requestFocus();
    editText.setSelection(editText.getText().length());
    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }

  /**
   * With useNewText the text is passed through each listener in order, each one receiving the
   * previous one's return value, and the last result goes onto the text layer; with listeners A
   * then B, B sees A's output, and with none the typed text is used unchanged. Otherwise listeners
   * get null and the overlay text stays as it was.
   */
  public void hideEditTextLayer(boolean useNewText) {
    editTextLayer.setVisibility(GONE);
    if (useNewText) {
      String text = editText.getText().toString();
      for (EmojiCamListener listener : listeners) {
        text = listener.textEntered(text);
      }
      textLayer.setText(text);
    } else {
      for (EmojiCamListener listener : listeners) {
        listener.textEntered(null);
      }
    }
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }

  /**
   * Emojis are drawn first, then text, and the text uses the emoji layer's device rotation so both
   * overlays share one orientation.
   */
  private void done() {
    Bitmap bitmap = emojiLayer.drawOnBitmap(this.bitmap);
    bitmap = textLayer.drawOnBitmap(bitmap, emojiLayer.getDeviceRotation());
    for (EmojiCamListener listener : listeners) {
      listener.onPictureTaken(bitmap);
    }
  }

  public void addListener(EmojiCamListener listener) {
    listeners.add(listener);
  }

  public void removeListener(EmojiCamListener listener) {
    listeners.remove(listener);
  }

  public void setPermissionRequester(EcPermissionRequester permissionRequester) {
    this.permissionRequester = permissionRequester;
  }

  /** call setTheme before onStart can't change whilst running */
  public void setTheme(EcTheme theme) {
    this.theme = theme;
    //horizontal adapter
    adapter = new EcThemesAdapter(theme);
    adapter.setCallback(this);
    themes.setAdapter(adapter);
    themes.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    // The first face group becomes the default, so the theme needs at least one group or get(0)
    // throws.
    emojiLayer.setFaceGroup(theme.getFaceGroups().get(0));
  }

  public void setCameraEnabled(boolean cameraEnabled) {
    this.cameraEnabled = cameraEnabled;
  }

  /**
   * Does nothing while a still is shown. Without camera permission it requests camera and storage
   * access: with no requester through ActivityCompat using request code 0, which delivers the
   * result to the Activity, otherwise through the requester with this view as the callback.
   */
  void onStart() {
    if (bitmap == null) {
      if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        if (permissionRequester == null) {
          //try ol' request permissions
          ActivityCompat.requestPermissions(EcUtil.getActivity(this),
              new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
        } else {
          permissionRequester.requestPermissions(new String[]{ Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE }, this);
        }
      } else {
        addPreviewView();
      }
    }
  }
  
  /**
   * Each call builds a fresh camera view; registering this view as its callback is what later
   * brings cameraStarted, pictureTaken and facesDetected here.
   */
  private void addPreviewView() {
    preview = new EcCameraView(getContext(), null);
    preview.addCallback(this);
    preview.setPreferredImageSize(theme.getPreferredImageSize());
    previewContainer.addView(preview);
  }

  /**
   * The camera permission is checked again instead of reading grantResults, so the request code
   * and arrays do not affect the outcome; if still denied every listener gets onCanceled.
   */
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    EcUtil.getActivity(this);
    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      for (EmojiCamListener listener : listeners) {
        listener.onCanceled();
      }
    } else {
      addPreviewView();
    }
  }

  /**
   * The preview is kept in previewPaused before it is removed from the container; with a still
   * shown preview is null and nothing is kept.
   */
  public void onPause() {
    if (preview != null) {
      previewPaused = preview;
      previewContainer.removeAllViews();
    }
    stopSensor();
  }

  /**
   * The sensor restarts only if this view and all its ancestors are visible, as isShown reports.
   */
  public void onResume() {
    if (previewPaused != null) {
      previewContainer.addView(previewPaused);
      previewPaused = null;
    }
    if (isShown()) {
      startSensor();
    }
  }

  @Override protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (visibility == VISIBLE) {
      startSensor();
    }
  }

  @Override public void onGroupSelected(EcFaceGroup group) {
    emojiLayer.setFaceGroup(group);
  }

  /**
   * The preview Rect's right and bottom are used as its width and height for the emoji layer.
   */
  @Override public void cameraStarted() {
    int rotation = preview.getCameraRotation();
    boolean mirrored = preview.isCameraMirrored();
    Rect prevSize = preview.getPreviewSize();
    preview.getPictureSize();
    emojiLayer.setDisplayOrientation(rotation);
    emojiLayer.setMirror(mirrored);
    emojiLayer.setPictureSize(prevSize.right, prevSize.bottom);
    // For a 90 or 270 degree camera rotation the sides are swapped, so a 1280x720 preview at
    // rotation 90 gets a 720:1280 frame.
    if (rotation % 180 == 90) {
      aspectRatio.setAspectRatio(prevSize.bottom, prevSize.right);
    } else {
      aspectRatio.setAspectRatio(prevSize.right, prevSize.bottom);
    }
  
    // A new live session starts with no faces, empty overlay text and only the capture controls;
    // the camera switch appears only with more than one camera.
    emojiLayer.setFaces(new EcDetectedFace[0]);
    textLayer.setText("");
    img.setVisibility(INVISIBLE);
    takePicture.setVisibility(VISIBLE);
    changeCamera.setVisibility(preview.getCameraCount() > 1 ? VISIBLE : GONE);
    cancel.setVisibility(VISIBLE);
    repeat.setVisibility(GONE);
    done.setVisibility(GONE);
    addText.setVisibility(GONE);
  }

  /**
   * Hides the live controls; the still controls are left to pictureTaken.
   */
  @Override public void cameraStopped() {
    takePicture.setVisibility(GONE);
    changeCamera.setVisibility(GONE);
    cancel.setVisibility(GONE);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startSensor();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopSensor();
  }

  /**
   * Does nothing when no Activity is found for this view.
   */
  private void stopSensor() {
    Activity activity = EcUtil.getActivity(this);
    if (activity != null) {
      SensorManager sManager = (SensorManager)activity.getSystemService(Context.SENSOR_SERVICE);
      sManager.unregisterListener(this);
    }
  }

  /**
   * Prefers the gravity sensor and falls back to the accelerometer; either way displayRotation is
   * read again, so a screen rotation since the last start is picked up.
   */
  private void startSensor() {
    Activity activity = EcUtil.getActivity(this);
    if (activity != null) {
      SensorManager sManager = (SensorManager)activity.getSystemService(Context.SENSOR_SERVICE);
      Sensor sensor = sManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
      if (sensor == null) {
        sensor = sManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      }
      sManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
      displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
    }
  }

  /** called from preview, or when setBitmap is called, load the bitmap and look for faces */
  @Override public boolean pictureTaken(Bitmap bitmap, boolean detectFaces) {
    // A null or zero-sized bitmap changes nothing and gives false; true is returned only when
    // detection is asked for and at least one face is found.
    boolean result = false;
    if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
      previewContainer.removeAllViews();
      //show the full size img
      img.setVisibility(VISIBLE);
      if (cameraEnabled) {
        repeat.setVisibility(VISIBLE);
        cancel.setVisibility(GONE);
      } else {
        cancel.setVisibility(VISIBLE);
        repeat.setVisibility(GONE);
      }
      img.setImageBitmap(bitmap);
      done.setVisibility(VISIBLE);
      addText.setVisibility(VISIBLE);
      //reset emojiLayer to the bitmap's size, unmirrored
      aspectRatio.setAspectRatio(bitmap.getWidth(), bitmap.getHeight());
      emojiLayer.setMirror(false);
      // This runs before preview is cleared below, because after that the mirrored state of the
      // camera can no longer be read.
      if (preview != null && preview.isCameraMirrored()) {
        emojiLayer.setDeviceRotation(-btnRotation);
      }
      this.bitmap = bitmap;
      this.preview = null;
      if (detectFaces) {
        Bitmap uprightBitmap = bitmap;
        // The bitmap is turned by -btnRotation before detection, e.g. 90 gives a -90 degree turn;
        // the faces are then in the turned bitmap's coordinates, which is why the display
        // orientation is set to btnRotation afterwards.
        if (btnRotation != 0) {
          Matrix matrix = new Matrix();
          matrix.setRotate(-btnRotation);
          uprightBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        result = detectFacesInBitmap(uprightBitmap);
        //restore displayOrientation, since this is at the bitmap coordinates
        emojiLayer.setDisplayOrientation(btnRotation);
      }
    }
    return result;
  }

  /** called from preview, relays face coordinates to emojiLayer */
  @Override public void facesDetected(EcDetectedFace[] faces) {
    emojiLayer.setFaces(faces);
  }

  /** returns whether the back press was consumed */
  public boolean onBackPressed() {
    boolean result = true;
    if (editTextLayer.getVisibility() == VISIBLE) {
      hideEditTextLayer(false);
    } else if (this.bitmap == null || !cameraEnabled) {
      //either no picture is shown or the camera is not enabled
      result = false;
    } else {
      goBackToPreview();
    }
    return result;
  }

  private void goBackToPreview() {
    bitmap = null;
    onStart();
  }

  /** returns whether the given bitmap has been found to contain a face */
  public boolean setBitmap(Bitmap bitmap) {
    boolean result = false;
    if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
      result = pictureTaken(bitmap, true);
    }
    return result;
  }

  private boolean detectFacesInBitmap(Bitmap bitmap) {
    // At most 256 faces are reported; the RGB_565 copy is needed because the platform FaceDetector
    // only accepts that format.
    FaceDetector.Face[] faces = new FaceDetector.Face[256];
    FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), faces.length);
    bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
    int numFaces = faceDetector.findFaces(bitmap, faces);
    EcDetectedFace[] detected = new EcDetectedFace[numFaces];
    PointF center = new PointF();
    for (int idx = 0; idx < numFaces; ++idx) {
      detected[idx] = new EcDetectedFace();
      detected[idx].id = idx;
      faces[idx].getMidPoint(center);
      //according to the sdk face.eyeDistance is the base unit we can use to create a halo
      //the halo is offset vertically by dx/8 from the eyes' midpoint
      float dx = faces[idx].eyesDistance() * 1.5f;
      detected[idx].rect.set(-dx, -dx, dx, dx);
      detected[idx].rect.offset(center.x, center.y + dx/8);
    }
    emojiLayer.setFaces(detected);
    // The picture size is the size of the bitmap actually searched, which after a turn by 90 has
    // width and height swapped.
    emojiLayer.setPictureSize(bitmap.getWidth(), bitmap.getHeight());
    emojiLayer.setMirror(false);
    emojiLayer.setRotation(0f);
    return numFaces > 0;
  }

  @Override public void onSensorChanged(SensorEvent event) {
    // The sensor returns a vector indicating the vertical direction.
    // We have to show rotation within 45' of each 90' rotation
    double vLength = Math.hypot(event.values[0], event.values[1]);
    // Gravity is in m/s²; under 5 in the screen plane the phone lies nearly flat, so the angle
    // falls back to 0 rather than following noise.
    if (vLength < 5) {
      vLength = 0;
    }
    // atan2 takes x first, so the angle is measured from the y axis: upright portrait (0, 9.8)
    // gives 0 and a left-side landscape (9.8, 0) gives 90 degrees.
    double angle = vLength == 0 ? 0 : Math.atan2(event.values[0], event.values[1]);
    //the rotation for the emoji layer added to displayRotation
    angle = angle * 180 / Math.PI - displayRotation + 720;
    // Rounded to whole quarter turns; the cast to int comes before the modulo, e.g. 764 rounds to
    // 8*90=720, giving 0.
    angle = Math.round(angle / 90) * 90;
    setBtnRotation((int) angle % 360);
  }

  @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {}

  /**
   * Acts only on a change of quarter turn. The emoji layer's device rotation follows only while a
   * live preview exists, so a still keeps the rotation it was taken with.
   */
  private void setBtnRotation(int rotation) {
    if (btnRotation != rotation) {
      btnRotation = rotation;

      //avoid rotating the long way: 0 to 270 starts at 360, 270 to 0 starts at -90
      if (cancel.getRotation() == 0 && rotation == 270) {
        setBtnsRotation(360);
      }
      if (cancel.getRotation() == 270 && rotation == 0) {
        setBtnsRotation(-90);
      }
      animateBtnsRotation(rotation);
      adapter.setRotation(rotation);
      if (preview != null) {
        emojiLayer.setDeviceRotation(rotation);
      }
    }
  }

  /**
   * Sets the angle at once with no animation, on cancel, repeat, done, the camera switch and the
   * theme items now laid out, but not takePicture or addText.
   */
  private void setBtnsRotation(int rotation) {
    cancel.setRotation(rotation);
    repeat.setRotation(rotation);
    done.setRotation(rotation);
    changeCamera.setRotation(rotation);
    for (int idx = 0; idx < themes.getChildCount(); ++idx) {
      themes.getChildAt(idx).setRotation(rotation);
    }
  }

  /**
   * Animates the same views as setBtnsRotation from their current angle to the target.
   */
  private void animateBtnsRotation(int rotation) {
    cancel.animate().rotation(rotation).start();
    repeat.animate().rotation(rotation).start();
    done.animate().rotation(rotation).start();
    changeCamera.animate().rotation(rotation).start();
    for (int idx = 0; idx < themes.getChildCount(); ++idx) {
      themes.getChildAt(idx).animate().rotation(rotation).start();
    }
  }
}

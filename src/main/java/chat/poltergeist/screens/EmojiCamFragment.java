/*
 * Screen that hosts a camera view for composing an emoji picture, then either hands the picture to
 * a listener or posts it to the global stream. Before the view is created, the caller may supply a
 * bitmap to use instead of the camera, a listener, a parent message to comment on, and the
 * allowEmpty flag for theme loading. Posting watermarks and scales the picture and compresses two
 * JPEGs. It then asks the API for upload URLs, uploads the preview and then the full image, and
 * finally posts a message or comment that refers to the returned content id. Fullscreen system UI
 * flags are set on resume, on focus changes and on text entry, and are cleared on pause.
 */
package chat.poltergeist.screens;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.EmojiCamData;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.BitmapUtils;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.MessageUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import zallevia.io.emojiface.sdk.EcPermissionRequester;
import zallevia.io.emojiface.sdk.EmojiCamListener;
import zallevia.io.emojiface.sdk.EmojiCamView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Acts as the camera view's permission requester and as its listener for picture, cancel and text
 * events.
 */
public class EmojiCamFragment extends PgFragment implements EcPermissionRequester, EmojiCamListener {

    @InjectView(R.id.cam) EmojiCamView cam;
    /**
     * When set, the picture is posted as a comment on this message instead of as a new global
     * message.
     */
    private PgGlobalMessage parentMessage;
    private boolean allowEmpty;
    /**
     * Optional. When it is null, pictures are posted and cancel goes back a screen.
     */
    private EmojiCamListener listener;
    private Bitmap bitmap;

    public EmojiCamFragment() {
        super();
        setTitle(Emojis.SPEECH_BALLOON, R.string.screen_global_stream);
    }

    public EmojiCamFragment setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        return this;
    }

    public EmojiCamFragment setListener(EmojiCamListener listener)
    {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.screen_global_post_image, container, false);
        ButterKnife.inject(this, contentView);

        cam.setPermissionRequester(this);
        cam.addListener(this);

        // The theme is read from a raw resource, and allowEmpty is passed through to the reader.
        InputStreamReader inputStreamReader = new InputStreamReader(getResources().openRawResource(R.raw.emojis));

        cam.setTheme(EmojiCamData.read(getContext(), inputStreamReader, allowEmpty));

        if(bitmap != null)
        {
            // When a bitmap was supplied before the view was created, the camera is turned off and
            // that bitmap is shown.
            cam.setCameraEnabled(false);
            cam.setBitmap(bitmap);
        }

        return contentView;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.PostToGlobalStream;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the flag change until the view's message queue runs it, after onResume
        // has returned.
        cam.post(new Runnable() {
            @Override
            public void run() {
                setFullscreenFlag(true);
            }
        });
        cam.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Flags are cleared now and again from a posted runnable. That way, a set already queued
        // by onResume runs first and is then undone.
        setFullscreenFlag(false);
        cam.onPause();
        cam.post(new Runnable() {
            @Override
            public void run() {
                setFullscreenFlag(false);
            }
        });
    }

    /**
     * Reapplies fullscreen whether focus was gained or lost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        setFullscreenFlag(true);
    }

    @Override
    public boolean onBackPressed() {
        // The camera view gets the first chance to consume back. The base class handles it only
        // when the view returns false.
        return cam.onBackPressed() || super.onBackPressed();
    }

    /**
     * Adds or removes only the fullscreen bits and keeps the decor view's other system UI flags.
     * It does nothing without an activity, window or decor view.
     */
    protected void setFullscreenFlag(boolean set)
    {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(activity.getWindow() != null) {
                View decorView = activity.getWindow().getDecorView();
                if(decorView != null) {
                    if(set) {
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | getFullscreenFlags());
                    } else {
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~getFullscreenFlags());
                    }
                }
            }
        }
    }

    public int getFullscreenFlags() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // On KitKat and later, sticky immersive mode is added, so swiping shows the hidden bars
        // only briefly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        return flags;
    }

    public EmojiCamFragment setParentMessage(PgGlobalMessage parentMessage)
    {
        this.parentMessage = parentMessage;
        return this;
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions, ActivityCompat.OnRequestPermissionsResultCallback listener) {
        Activity activity = getActivity();
        // Permissions are requested only through a LoggedInActivity host. Otherwise nothing is
        // requested and the callback is not invoked.
        if(activity instanceof LoggedInActivity)
        {
            ((LoggedInActivity)activity).requestPermissions(permissions, listener);
        }
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
        // A set listener receives the picture instead of it being posted.
        if(listener != null)
        {
            listener.onPictureTaken(bitmap);
        } else {
            postInGlobalStream(bitmap);
        }
    }

    protected void postInGlobalStream(final Bitmap bitmap) {
        showProgressDialog();
        // Processing and uploads are blocking calls, so the whole post runs on a worker thread.
        // Only the final API post is enqueued.
        new Thread() {
            @Override
            public void run() {
                try {
                    Bitmap bmp = BitmapUtils.addWatermark(bitmap, true);
                    Bitmap bmpPreview = BitmapUtils.scaleToPreview(bmp);

                    ByteArrayOutputStream fullPictureStream = new ByteArrayOutputStream();
                    ByteArrayOutputStream previewPictureStream = new ByteArrayOutputStream();

                    // The full picture is compressed at JPEG quality 85 and the preview at 80.
                    // Both bitmaps are recycled next and must not be used afterwards.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 85, fullPictureStream);
                    bmpPreview.compress(Bitmap.CompressFormat.JPEG, 80, previewPictureStream);

                    bmp.recycle();
                    bmpPreview.recycle();

                    DataManager dataManager = DataManager.getInstance();
                    // The content id and both upload URLs come from data.attributes. A null body
                    // or missing member throws and is handled by the catch below.
                    JsonElement json = dataManager.getApi().getUploadUrls("image/jpeg").execute().body();
                    JsonObject attr = json.getAsJsonObject().get("data").getAsJsonObject().get("attributes").getAsJsonObject();

                    final String contentId = attr.get("content_id").getAsString();
                    final String fileUrl = attr.get("file_upload_url").getAsString();
                    final String previewUrl = attr.get("preview_upload_url").getAsString();

                    final MediaType JPEG = MediaType.parse("image/jpeg");

                    OkHttpClient.Builder httpClientBuilder = dataManager.getPgService().createOkHttpClient();
                    // The client gets a 10 MiB cache in an http folder under the app cache
                    // directory, plus 120-second connect, read and write timeouts.
                    httpClientBuilder.cache(new Cache(new File(DataManager.getInstance().getApplication().getCacheDir(), "http"), 10 * 1024 * 1024));

                    httpClientBuilder.writeTimeout(120, TimeUnit.SECONDS);
                    httpClientBuilder.readTimeout(120, TimeUnit.SECONDS);
                    httpClientBuilder.connectTimeout(120, TimeUnit.SECONDS);
                    OkHttpClient httpClient = httpClientBuilder.build();

                    // The preview is uploaded before the full image. Each response body is closed
                    // before its status is checked, and a failed status throws, so nothing is
                    // posted.
                    Request putPreview = new Request.Builder().url(previewUrl).put(RequestBody.create(JPEG, previewPictureStream.toByteArray())).build();
                    Response previewResponse = httpClient.newCall(putPreview).execute();
                    previewResponse.body().close();
                    if(!previewResponse.isSuccessful()) throw new Exception();

                    Request putFile = new Request.Builder().url(fileUrl).put(RequestBody.create(JPEG, fullPictureStream.toByteArray())).build();
                    Response fileResponse = httpClient.newCall(putFile).execute();
                    fileResponse.body().close();
                    if(!fileResponse.isSuccessful()) throw new Exception();

                    // After success, global messages are refreshed and the screen goes back
                    // through the callback's runnable.
                    if(parentMessage == null) {
                        DataManager.getInstance().getApi().postGlobalMessage("image/jpeg", contentId).enqueue(getDefaultServiceCallback(0, true, new Runnable() {
                            @Override
                            public void run() {
                                DataManager.getInstance().updateGlobalMessages();
                                goBackScreen();
                            }
                        }));
                    } else {
                        DataManager.getInstance().getApi().postGlobalMessageComment(parentMessage.getId(), "image/jpeg", contentId).enqueue(getDefaultServiceCallback(0, true, new Runnable() {
                            @Override
                            public void run() {
                                DataManager.getInstance().updateGlobalMessages();
                                goBackScreen();
                            }
                        }));
                    }
                } catch(Exception e) {
                    // Any failure in processing, fetching the URLs or uploading shows an error and
                    // dismisses the dialog. On the success path, the dialog is not dismissed here.
                    e.printStackTrace();
                    MessageUtil.showOnlineOrGeneralError(getActivity());
                    dismissProgressDialog();
                }
            }
        }.start();
    }

    @Override
    public Dialog showProgressDialog()
    {
        // The base dialog may be null. When it is shown, it gets the fullscreen flags so the
        // system bars stay hidden, and its root view is darkened.
        Dialog dialog = super.showProgressDialog();
        if(dialog != null)  {
            Window window = dialog.getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | getFullscreenFlags());

            View root = dialog.findViewById(R.id.root);
            if(root != null) root.setBackgroundColor(0xC0000000); // Black with some alpha.
        }
        return dialog;
    }

    @Override
    public void onCanceled() {
        if(listener != null)
        {
            listener.onCanceled();
        } else {
            goBackScreen();
        }
    }

    @Override
    public String textEntered(String text) {
        // Reapplies fullscreen whenever the camera view reports entered text, and returns the text
        // unchanged.
        setFullscreenFlag(true);
        return text;
    }

    /**
     * Must be called before onCreateView, which reads the flag once when loading the theme.
     */
    public void setAllowEmpty(boolean allowEmpty)
    {
        this.allowEmpty = allowEmpty;
    }
}

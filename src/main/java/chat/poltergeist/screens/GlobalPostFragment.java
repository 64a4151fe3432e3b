/*
 * Lets the user write a text post to the global stream, or a comment when setParentMessage was
 * given a message. The view is inflated once and reused, so typed text survives leaving and
 * returning. Sending checks the trimmed text, then calls either the post or the comment endpoint,
 * with a callback that refreshes the global messages. The camera button shows only when the text
 * is empty and the device has a camera. It leads to EmojiCamFragment, either directly or with an
 * image picked from the library, and passes on the parent message and back fragment.
 */
package chat.poltergeist.screens;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.BitmapUtils;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.MessageUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

public class GlobalPostFragment extends PgFragment {

    @InjectView(R.id.text) EditText text;
    @InjectView(R.id.send) TextView send;
    @InjectView(R.id.emojiCam) TextView emojiCam;
    private PgGlobalMessage parentMessage;
    private View contentView;

    public GlobalPostFragment() {
        setTitle(Emojis.SPEECH_BALLOON, R.string.screen_global_stream);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bindings, toolbar, hint and send label are set only on first creation; later calls
        // return the cached view together with its text.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.screen_global_post, container, false);
            ButterKnife.inject(this, contentView);
            // A parent message switches the title, empties the hint and relabels the send button
            // for commenting.
            setupToolbar(parentMessage == null ? R.string.global_stream_post_title : R.string.global_stream_post_title_comment);
            if (parentMessage != null) {
                text.setHint("");
                send.setText(R.string.global_stream_post_send_comment);
            }
        }
        // This runs on every creation, so the camera button matches the current text even when the
        // cached view is returned.
        onTextChanged();
        return contentView;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.PostToGlobalStream;
    }

    @OnClick(R.id.send)
    public void onSendClick() {
        // The checks run on trimmed text in order: empty, over 142 UTF-16 chars, then over 5
        // newlines. For example, seven lines joined by 6 newlines are refused, while six lines
        // with 5 newlines pass.
        String text = this.text.getText().toString().trim();
        if (text.length() == 0) {
            showMessage(R.string.global_stream_post_error_no_text);
        } else if (text.length() > 142) {
            showMessage(R.string.global_stream_post_error_too_long);
        } else if (text.length() - text.replace("\n", "").length() > 5) {
            showMessage(R.string.global_stream_post_error_too_many_lines);
        } else {
            showProgressDialog();
            // Only the endpoint differs between the branches: a new message, or a comment tied to
            // the parent message's id.
            if (parentMessage == null) {
                DataManager.getInstance().getApi().postGlobalMessage("text/plain", text).enqueue(getDefaultServiceCallback(0, true, new Runnable() {
                    @Override
                    public void run() {
                        DataManager.getInstance().updateGlobalMessages();
                    }
                }));
            } else {
                DataManager.getInstance().getApi().postGlobalMessageComment(parentMessage.getId(), "text/plain", text).enqueue(getDefaultServiceCallback(0, true, new Runnable() {
                    @Override
                    public void run() {
                        DataManager.getInstance().updateGlobalMessages();
                    }
                }));
            }
        }
    }

    @OnTextChanged(R.id.text)
    public void onTextChanged() {
        // With no camera reported, the button stays hidden. Otherwise it shows only while the
        // trimmed text is empty: it is hidden once "hi" is typed and shown again if only spaces
        // remain.
        if (Camera.getNumberOfCameras() == 0) {
            emojiCam.setVisibility(View.GONE);
        } else {
            emojiCam.setVisibility(text.getText().toString().trim().length() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void setEnabled(boolean enabled) {
        text.setEnabled(enabled);
        send.setEnabled(enabled);
    }

    public GlobalPostFragment setParentMessage(PgGlobalMessage parentMessage) {
        this.parentMessage = parentMessage;
        return this;
    }

    @OnClick(R.id.emojiCam)
    public void onEmojiCamClick() {
        final LoggedInActivity activity = (LoggedInActivity) getActivity();
        // The chooser dialog opens only when checkOnline passes.
        if (MessageUtil.checkOnline(activity)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String takePicture = activity.getResources().getString(R.string.global_stream_post_emojicam_take_new_picture);
            String picLibrary = activity.getResources().getString(R.string.global_stream_post_emojicam_pic_library);
            builder.setTitle(R.string.global_stream_post_emojicam);
            builder.setItems(new String[]{takePicture, picLibrary}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Index 0 is the take-picture item, matching the array order. Any other index
                    // opens the system picker for any image type with request code 0.
                    if (which == 0) {
                        activity.setFragment(
                                new EmojiCamFragment()
                                        .setParentMessage(parentMessage)
                                        .setBackFragment(backFragment)
                        );
                    } else {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // Starting from the fragment sends the result to this fragment's
                        // onActivityResult below.
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 0);
                    }
                }
            });
            builder.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        final Activity activity = getActivity();
        if (activity instanceof LoggedInActivity) {
            // A cancelled pick, missing data or a missing content resolver ends here with nothing
            // done; a non-null URI is also required.
            if (resultCode == Activity.RESULT_OK && data != null && activity.getContentResolver() != null) {
                if (data.getData() != null) {
                    // Glide decodes the picked image as ARGB_8888, applies the resize
                    // transformation and delivers the bitmap on the main thread.
                    Glide.with(activity).load(data.getData())
                            .asBitmap()
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .transform(new BitmapTransformation(activity) {
                                @Override
                                public String getId() {
                                    // This id is part of Glide's cache key, so every load using
                                    // this transformation shares the same transformation identity.
                                    return "resize";
                                }

                                @Override
                                protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
                                    // Limits the longest side to 1280 pixels. The source is not
                                    // recycled here: Glide puts it back into its pool for reuse
                                    // once a new bitmap is returned.
                                    return BitmapUtils.scaleToMaxWidthOrHeight(source, 1280);
                                }
                            }).into(new BaseTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            ((LoggedInActivity) activity).setFragment(
                                    new EmojiCamFragment().setParentMessage(parentMessage)
                                            .setBitmap(resource)
                                            .setBackFragment(backFragment));
                        }

                        @Override
                        public void getSize(SizeReadyCallback cb) {
                            // SIZE_ORIGINAL asks for the full decoded size, so only the 1280-pixel
                            // cap in transform limits the bitmap.
                            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        }
                    });
                }
            }
        }
    }

}

/*
 * Previews an image in a dialog and, when the time-bomb layer reports a send, posts it to a
 * conversation as a Layer message. The constructor reads the stream factory to decode a GIF movie
 * and a bitmap capped at 512, then builds the dialog. show() displays the dialog, binds its views
 * and feeds touches on the send button into the time-bomb layer, which calls back into send. send
 * reads the full image again, then adds a JPEG preview, a JSON size part and, if given, a
 * time-bomb part. Because the factory is opened several times, it must give a fresh stream on each
 * call.
 */
package chat.poltergeist.screens;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.TimeBomb;
import chat.poltergeist.drawable.MovieDrawable;
import chat.poltergeist.util.AtlasUtil;
import chat.poltergeist.util.BitmapUtils;
import chat.poltergeist.util.Factory;
import chat.poltergeist.view.TimeBombLayer;

import com.layer.sdk.LayerClient;
import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class SendImageDialog implements TimeBombLayer.Listener {
    private final LayerClient client;
    private final ConversationFragment conversationFragment;
    private final String type;
    private final Factory<InputStream> streamFactory;
    private AlertDialog dialog;
    @InjectView(R.id.image) ImageView image;
    @InjectView(R.id.timebombLayer) TimeBombLayer timebombLayer;
    private Movie movie;
    private Bitmap bmp;


    public SendImageDialog(Activity act, String type, Factory<InputStream> streamFactory, LayerClient client, ConversationFragment conversationFragment) {
        // A null type defaults to JPEG. The GIF check below uses the raw parameter, and null never
        // equals "image/gif".
        this.type = type == null ? "image/jpeg" : type;
        this.streamFactory = streamFactory;
        this.client = client;
        this.conversationFragment = conversationFragment;
        // Any failure here leaves dialog null, which turns both show and send into no-ops.
        try {
            if ("image/gif".equals(type)) {
                // A GIF decode failure is caught on its own, so the still bitmap is still loaded
                // and movie stays null.
                try {
                    InputStream stream = streamFactory.create();
                    movie = Movie.decodeStream(stream);
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            bmp = BitmapUtils.loadBitmapWithMaxSize(streamFactory, 512);
            createDialog(act);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createDialog(Activity act) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setView(R.layout.dialog_send_image);
        builder.setTitle(R.string.image_dialog_title);

        dialog = builder.create();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            // Injection must follow show(), since the layout given to setView is inflated only
            // when the dialog is shown.
            ButterKnife.inject(this, dialog);


            // An animated GIF is shown through MovieDrawable; every other image falls back to the
            // still bitmap.
            if (movie != null) image.setImageDrawable(new MovieDrawable(movie));
            else image.setImageBitmap(bmp);

            TextView btn = dialog.findViewById(R.id.send);
            // Without the send button, the time-bomb layer receives no touches and send is never
            // triggered from this dialog.
            if (btn != null) {
                btn.setOnTouchListener(timebombLayer);
                timebombLayer.setOnTouchReturn(true);
                timebombLayer.setListener(this);
            }
        }
    }

    @Override public void send(TimeBomb timeBomb) {
        if (dialog != null) {
            try {
                InputStream s = streamFactory.create();
                // The stream factory is opened again here, so it must give a fresh stream on each
                // call. It is read to its end: available() may count only the bytes at hand.
                byte[] data = Okio.buffer(Okio.source(s)).readByteArray();
                s.close();
                MessagePart body = client.newMessagePart(type, data);
                MessagePart[] other = buildPreviewAndSize();
                // The message carries the body, preview and size parts, plus a fourth part when a
                // time bomb is set.
                if (timeBomb == null) {
                    Message msg = client.newMessage(body, other[0], other[1]);
                    conversationFragment.send(null, msg);
                } else {
                    Message msg = client.newMessage(body, other[0], other[1], timeBomb.toMessagePart());
                    conversationFragment.send(null, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog is dismissed even if reading or sending failed.
            dialog.dismiss();
        }
    }


    /**
     * Needs a non-null bmp. The preview is the capped bitmap compressed to JPEG at quality 50, so
     * width and height describe that bitmap, not the source.
     */
    public MessagePart[] buildPreviewAndSize() throws JSONException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, b);
        byte[] previewBytes = b.toByteArray();
        MessagePart preview = client.newMessagePart("image/jpeg+preview", previewBytes);

        JSONObject joDimensions = new JSONObject();
        joDimensions.put("width", bmp.getWidth());
        joDimensions.put("height", bmp.getHeight());
        // Orientation comes from the EXIF data of a freshly opened stream and is converted to the
        // rotation value that Layer expects.
        joDimensions.put("orientation", AtlasUtil.exifToLayerRotation(AtlasUtil.getExifOrientation(streamFactory.create())));
        MessagePart sizeMessage = client.newMessagePart("application/json+imageSize", joDimensions.toString().getBytes());

        return new MessagePart[] { preview, sizeMessage };
    }

}

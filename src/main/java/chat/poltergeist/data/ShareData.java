/*
 * Wraps content shared into the app, either plain text or an image reached through a content URI,
 * together with the Context needed to read it.
 */
package chat.poltergeist.data;

import android.content.Context;
import android.net.Uri;

import chat.poltergeist.util.Factory;

import java.io.InputStream;

public abstract class ShareData {

    protected final Context context;

    /**
     * Private, so the two nested classes are the only subclasses.
     */
    private ShareData(Context context) {
        this.context = context;
    }

    public static class TextShare extends ShareData {

        private final String text;

        public TextShare(Context context, String text) {
            super(context);
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public static class ImageShare extends ShareData implements Factory<InputStream> {

        private final Uri uri;

        public ImageShare(Context context, Uri uri) {
            super(context);
            this.uri = uri;
        }

        @Override
        public InputStream create() {
            // Opens a new stream through the content resolver on each call. On any exception it
            // returns null, so callers must check the result and close the stream themselves.
            try {
                return context.getContentResolver().openInputStream(uri);
            } catch (Exception e) {

            }
            return null;
        }
    }
}

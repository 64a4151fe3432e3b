/*
 * Callbacks for a cancel, a taken picture, and entered text, which returns a string.
 */
package zallevia.io.emojiface.sdk;

import android.graphics.Bitmap;

public interface EmojiCamListener {
    void onCanceled();

    void onPictureTaken(Bitmap bitmap);

    String textEntered(String inputText);
}

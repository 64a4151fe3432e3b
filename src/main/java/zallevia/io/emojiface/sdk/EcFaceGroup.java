/*
 * An indexed set of faces plus an icon; EcEmojiPainter picks faces by random index in
 * 0..getSize()-1.
 */
package zallevia.io.emojiface.sdk;

import android.graphics.drawable.Drawable;

public interface EcFaceGroup {
    int getSize();
    EcFace getFace(int n);
    Drawable getIcon();
}

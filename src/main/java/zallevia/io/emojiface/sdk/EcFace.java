/*
 * A replacement drawable with an offset and an inset, which EcEmojiPainter uses to shift and
 * enlarge it over a face.
 */
package zallevia.io.emojiface.sdk;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public interface EcFace {
    Drawable getReplacement();
    PointF getOffset();
    PointF getInset();
}

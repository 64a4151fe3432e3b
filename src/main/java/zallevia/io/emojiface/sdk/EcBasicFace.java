/*
 * A plain EcFace that returns the drawable, offset and inset objects given to its constructor.
 * EcEmojiPainter reads the offset as a fraction of the drawable's intrinsic size and the inset as
 * extra scale added to 1.
 */
package zallevia.io.emojiface.sdk;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public class EcBasicFace implements EcFace {
    private Drawable drawable;
    private PointF offset;
    private PointF inset;

    public EcBasicFace(Drawable drawable, PointF offset, PointF inset) {
        this.drawable = drawable;
        this.offset = offset;
        this.inset = inset;
    }

    @Override
    public Drawable getReplacement() {
        return drawable;
    }

    @Override
    public PointF getOffset() {
        return offset;
    }

    @Override
    public PointF getInset() {
        return inset;
    }
}

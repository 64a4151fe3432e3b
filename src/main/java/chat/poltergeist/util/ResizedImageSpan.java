/*
 * Draws a CachedDrawable inline in text, scaled so its height equals the text line height (descent
 * minus ascent). Its width keeps the drawable's aspect ratio. getSize reports that scaled width
 * and copies the paint's font metrics into fm, so the line keeps its normal height. draw moves to
 * the bottom of the line and draws at the matching scale.
 */
package chat.poltergeist.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Point;
import android.text.style.ReplacementSpan;

public class ResizedImageSpan extends ReplacementSpan {

    /**
     * Shared by all instances. The metrics and the derived height are refreshed only when a
     * paint's text size differs from the last one seen, so spans of one size reuse them.
     */
    private static final FontMetricsInt FONT_METRICS = new FontMetricsInt();
    private static float lastTextSize = -1f;
    private static float lastTextHeight;

    private final CachedDrawable drawable;

    public ResizedImageSpan(CachedDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
        float currTextSize = paint.getTextSize();
        if (currTextSize != lastTextSize) {
            paint.getFontMetricsInt(FONT_METRICS);
            lastTextSize = currTextSize;
            lastTextHeight = FONT_METRICS.descent - FONT_METRICS.ascent;
        }

        // Copying the paint's own metrics keeps the span from changing the line's ascent, descent,
        // top or bottom.
        if(fm != null) {
            fm.ascent = FONT_METRICS.ascent;
            fm.descent = FONT_METRICS.descent;

            fm.top = FONT_METRICS.top;
            fm.bottom = FONT_METRICS.bottom;
        }

        Point size = drawable.getSize();
        // Example: a text height of 40 and a drawable of size 64x32 give round(40*64/32) = 80
        // pixels of width.
        return Math.round((lastTextHeight * size.x) / size.y);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        float currTextSize = paint.getTextSize();
        if(currTextSize != lastTextSize) {
            paint.getFontMetricsInt(FONT_METRICS);
            lastTextSize = currTextSize;
            lastTextHeight = FONT_METRICS.descent - FONT_METRICS.ascent;
        }

        float newDrawableSize = lastTextHeight;

        // scale the drawable to the height of the text line
        float scale = newDrawableSize / drawable.getIntrinsicHeight();
        canvas.save();
        // Moves the origin so the image's top sits one text height above the line bottom. scale
        // then maps the intrinsic height onto that text height.
        canvas.translate(x, bottom - newDrawableSize);
        drawable.draw(canvas, scale, paint);
        canvas.restore();
    }

    public CachedDrawable getDrawable() {
        return drawable;
    }

}

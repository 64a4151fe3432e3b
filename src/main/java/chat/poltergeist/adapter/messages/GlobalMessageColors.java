/*
 * Three color themes for global message rows, each with background and divider drawables, primary
 * and secondary text colors and a tint filter for images; getAt cycles through the themes by row
 * position.
 */
package chat.poltergeist.adapter.messages;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

public enum GlobalMessageColors {
    /**
     * Each constant sets the shared public fields in an instance initializer block, which runs
     * when the constant is created.
     */
    WHITE {
        {
            bg = new SimpleColorDrawable(0xFFFFFFFF);
            divider = new SimpleColorDrawable(0xFFF6F6F6);
            textPrimary = 0xFF4A4A4A;
            textSecondary = 0xFFA4A4A4;
            images = new PorterDuffColorFilter(0xFFE7F1F3, PorterDuff.Mode.SRC_ATOP);
        }
    },
    GREEN {
        {
            bg = new SimpleColorDrawable(0xFFE7F1F3);
            divider = new SimpleColorDrawable(0xFFD6E6E9);
            textPrimary = 0xFF3D838E;
            textSecondary = 0xFF579EA7;
            images = new PorterDuffColorFilter(0xFFB2D1D9, PorterDuff.Mode.SRC_ATOP);
        }
    },
    PINK {
        {
            bg = new SimpleColorDrawable(0xFFEFE9F2);
            divider = new SimpleColorDrawable(0xFFE1DCF1);
            textPrimary = 0xFF662482;
            textSecondary = 0xFF662482;
            images = new PorterDuffColorFilter(0xFFC8C3DB, PorterDuff.Mode.SRC_ATOP);
        }
    };

    public SimpleColorDrawable bg;
    public SimpleColorDrawable divider;
    @ColorInt
    public int textPrimary;
    @ColorInt
    public int textSecondary;
    public PorterDuffColorFilter images;

    /**
     * Picks a theme from position modulo 3: 0 gives WHITE, 1 gives GREEN and 2 gives PINK, so
     * position 7 leaves 1 and gives GREEN. A negative position yields a negative remainder and
     * falls through to WHITE.
     */
    public static GlobalMessageColors getAt(int position) {
        final int pos = position % 3;
        return pos == 1 ? GlobalMessageColors.GREEN :
                pos == 2 ? GlobalMessageColors.PINK :
                        GlobalMessageColors.WHITE;
    }

    /**
     * Fills its whole clip area with one color in SRC mode, replacing whatever is beneath. Calls
     * to set alpha or a color filter change nothing, and it reports itself as opaque.
     */
    public static final class SimpleColorDrawable extends Drawable {
        private final int color;

        public SimpleColorDrawable(int color) {
            this.color = color;
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawColor(color, PorterDuff.Mode.SRC);
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }

        public int getColor() {
            return color;
        }
    }
}

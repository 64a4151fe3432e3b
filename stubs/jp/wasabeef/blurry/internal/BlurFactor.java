/* Stand-in for Blurry's internal Blur/BlurFactor (jp.wasabeef:blurry; only 4.x is served and there these are package-private): scales down and box-blurs a bitmap. */
package jp.wasabeef.blurry.internal;

import android.graphics.Color;

public class BlurFactor {
    public static final int DEFAULT_RADIUS = 25;
    public static final int DEFAULT_SAMPLING = 1;

    /** Size of the source bitmap. */
    public int width;
    public int height;
    public int radius = DEFAULT_RADIUS;
    /** The bitmap is scaled down by this factor before blurring. */
    public int sampling = DEFAULT_SAMPLING;
    /** Drawn over the scaled bitmap before blurring; transparent for none. */
    public int color = Color.TRANSPARENT;
}

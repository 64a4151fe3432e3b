/* Stand-in for Blurry's internal Blur/BlurFactor (jp.wasabeef:blurry; only 4.x is served and there these are package-private): scales down and box-blurs a bitmap. */
package jp.wasabeef.blurry.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public final class Blur {
    private Blur() {
    }

    /**
     * A new bitmap of (width / sampling) x (height / sampling) holding the source, tinted with the
     * factor's color and blurred with a box blur of the factor's radius (three passes, each
     * horizontal and vertical, which comes close to a Gaussian blur).
     */
    public static Bitmap of(Context context, Bitmap source, BlurFactor factor) {
        int sampling = Math.max(1, factor.sampling);
        // A zero width or height gives a 1x1 bitmap in this stub, where Blurry returns null.
        int width = Math.max(1, factor.width / sampling), height = Math.max(1, factor.height / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int tintAlpha = Color.alpha(factor.color);
        for (int i = 0; tintAlpha > 0 && i < pixels.length; i++) { // the color over the pixels, their alpha kept
            int p = pixels[i];
            pixels[i] = (p & 0xff000000) | mix(p >> 16, factor.color >> 16, tintAlpha) << 16 | mix(p >> 8, factor.color >> 8, tintAlpha) << 8 | mix(p, factor.color, tintAlpha);
        }
        int radius = Math.max(0, factor.radius);
        if (radius > 0) {
            int[] tmp = new int[pixels.length];
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, tmp, width, height, radius, 1, width); // rows
                boxBlur(tmp, pixels, height, width, radius, width, 1); // columns
            }
        }
        // This stub returns the reduced size, where Blurry scales the result back to factor.width
        // x factor.height when sampling is not 1.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int mix(int pixel, int color, int alpha) {
        return ((pixel & 0xff) * (255 - alpha) + (color & 0xff) * alpha) / 255;
    }

    /**
     * Blurs each of the lines (count, length apart by lineStep) along its length (elements step
     * apart) with a running sum over 2 * radius + 1 pixels, edges repeated.
     */
    private static void boxBlur(int[] in, int[] out, int length, int count, int radius, int step, int lineStep) {
        int window = 2 * radius + 1;
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[base + clamp(i, length) * step];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = (int) (a / window) << 24 | (int) (r / window) << 16 | (int) (g / window) << 8 | (int) (b / window);
                int add = in[base + clamp(i + radius + 1, length) * step];
                int sub = in[base + clamp(i - radius, length) * step];
                a += (add >>> 24) - (sub >>> 24);
                r += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : i >= length ? length - 1 : i;
    }
}

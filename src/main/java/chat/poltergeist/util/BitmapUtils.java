package chat.poltergeist.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.InputStream;

import chat.poltergeist.R;

/**
 * Decoding, scaling and watermarking of bitmaps for sending and posting images.
 */
public class BitmapUtils {

    /**
     * Longest side of a preview posted next to a full image in the global stream.
     */
    public static final int PREVIEW_SIZE = 320;

    /**
     * Decodes the image with its longest side at most maxSize. The factory is asked twice: once to
     * read the bounds and once to decode with a power-of-two sample size, so it must give a fresh
     * stream each time. Returns null when the factory gives no stream or decoding fails.
     */
    public static Bitmap loadBitmapWithMaxSize(Factory<InputStream> streamFactory, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the bounds, and decode() reports success even for data that is not
        // an image.
        if (!decode(streamFactory, options)) return null;
        // Unreadable image data leaves the out sizes at zero or below, so nothing is decoded.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;

        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Halve while the result still stays at least maxSize on its longest side, e.g. 4000x3000
        // with maxSize 1280 decodes at sample 2 (2000x1500) and is then scaled to 1280x960.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSize) {
            // A 1000 px side with maxSize 1280 stays at sample 1. A 5120 px side reaches sample 4
            // (1280 px).
            options.inSampleSize *= 2;
        }
        // The options are reused, so this second pass needs a fresh stream from the factory.
        Bitmap bitmap = decodeBitmap(streamFactory, options);
        if (bitmap == null) return null;
        Bitmap scaled = scaleToMaxWidthOrHeight(bitmap, maxSize);
        // Recycle only when scaling made a new bitmap, because the same one is returned otherwise.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static boolean decode(Factory<InputStream> streamFactory, BitmapFactory.Options options) {
        InputStream stream = streamFactory.create();
        // A factory returning null counts as a failed decode.
        if (stream == null) return false;
        try {
            BitmapFactory.decodeStream(stream, null, options);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            close(stream);
        }
    }

    private static Bitmap decodeBitmap(Factory<InputStream> streamFactory, BitmapFactory.Options options) {
        InputStream stream = streamFactory.create();
        if (stream == null) return null;
        try {
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(stream);
        }
    }

    private static void close(InputStream stream) {
        try {
            stream.close();
        } catch (Exception ignore) {
        }
    }

    /**
     * Scales the bitmap down, keeping its aspect ratio, so neither side exceeds max. A bitmap that
     * already fits is returned itself; otherwise a new one is returned and the source is left as
     * it is.
     */
    public static Bitmap scaleToMaxWidthOrHeight(Bitmap source, int max) {
        int w = source.getWidth();
        int h = source.getHeight();
        if (w <= max && h <= max) {
            return source;
        }
        // The smaller factor fits both sides. For 2000x500 with max 320 the scale is 0.16, giving
        // 320x80.
        float scale = Math.min((float) max / w, (float) max / h);
        // At least 1 px, so a very thin image never scales to a zero-size side.
        int newW = Math.max(1, Math.round(w * scale));
        int newH = Math.max(1, Math.round(h * scale));
        return Bitmap.createScaledBitmap(source, newW, newH, true);
    }

    /**
     * The preview posted with an image: at most PREVIEW_SIZE on its longest side.
     */
    public static Bitmap scaleToPreview(Bitmap source) {
        return scaleToMaxWidthOrHeight(source, PREVIEW_SIZE);
    }

    /**
     * Draws the app name in the bottom right corner, white with a dark shadow so it shows on any
     * picture. With copy true the watermark goes on a new bitmap and the source stays untouched
     * (the caller may still show it or post it again); with copy false it is drawn into the source
     * when that is mutable.
     */
    public static Bitmap addWatermark(Bitmap source, boolean copy) {
        // An immutable source is copied even when copy is false, because a Canvas can only draw
        // into a mutable bitmap.
        Bitmap result = copy || !source.isMutable() ? source.copy(Bitmap.Config.ARGB_8888, true) : source;
        int w = result.getWidth();
        int h = result.getHeight();
        String text = PgRes.getString(R.string.app_name);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Alpha is set after the color, since setColor also replaces the alpha.
        paint.setAlpha(200);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // About 4% of the shorter side, e.g. 40 px on a 1000 px wide picture.
        float textSize = Math.max(10f, Math.min(w, h) * 0.04f);
        paint.setTextSize(textSize);
        paint.setShadowLayer(textSize / 8, 0, 0, Color.BLACK);
        paint.setTextAlign(Paint.Align.RIGHT);

        Canvas canvas = new Canvas(result);
        float margin = textSize / 2;
        // With RIGHT alignment x is where the text ends, and y is the baseline, half the text size
        // above the bottom edge.
        canvas.drawText(text, w - margin, h - margin, paint);
        return result;
    }
}

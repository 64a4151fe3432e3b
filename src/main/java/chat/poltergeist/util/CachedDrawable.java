package chat.poltergeist.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * An emoji image by drawable resource id. The bitmap is decoded on first draw and kept in a cache
 * shared by all instances, so many spans of the same emoji hold one bitmap. The size is known
 * without decoding from DrawableSizes. Creating one touches no resources, so instances can be
 * made during class initialization (EmojiUtil's NATIVE_EMOJI has id 0 and is never drawn).
 */
public class CachedDrawable extends Drawable {

    /**
     * This is the fallback size when neither DrawableSizes nor the resource can give one.
     */
    private static final Point DEFAULT_SIZE = new Point(128, 128);

    /**
     * Bitmaps by resource id, limited by their byte count to an eighth of the heap.
     */
    private static final LruCache<Integer, Bitmap> BITMAPS = new LruCache<Integer, Bitmap>(
            (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(Integer key, Bitmap value) {
            // Entries are counted in bytes, the same unit as the limit.
            return value.getByteCount();
        }
    };

    /**
     * Decoded at the resource's pixel size, matching the sizes in DrawableSizes.
     */
    private static final BitmapFactory.Options DECODE_OPTIONS = new BitmapFactory.Options();
    static {
        DECODE_OPTIONS.inScaled = false;
    }

    private static final Paint BITMAP_PAINT = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * The rect and paint are shared by every instance, so draws must not run at the same time.
     */
    private static final RectF DST_RECT = new RectF();

    private final int resId;
    private Point size;
    private int alpha = 255;
    private ColorFilter colorFilter;

    public CachedDrawable(int resId) {
        this.resId = resId;
    }

    /**
     * Drops all cached bitmaps; they are decoded again when next drawn.
     */
    public static void freeMemory() {
        BITMAPS.evictAll();
    }

    /**
     * The image size in pixels: from DrawableSizes, else read from the resource's bounds, else a
     * default of 128x128.
     */
    public Point getSize() {
        // The size is resolved once and then kept, including the 128x128 default.
        if (size == null) {
            Point known = DrawableSizes.sizes.get(resId);
            if (known != null) {
                size = known;
            } else {
                size = DEFAULT_SIZE;
                // Without resources, such as during class initialization, the default is kept for
                // this instance from then on.
                if (resId != 0 && PgRes.RES != null) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inScaled = false;
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeResource(PgRes.RES, resId, options);
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            size = new Point(options.outWidth, options.outHeight);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return size;
    }

    private Bitmap getBitmap() {
        // Id 0 has no image and never decodes.
        if (resId == 0) return null;
        Bitmap bitmap = BITMAPS.get(resId);
        if (bitmap == null && PgRes.RES != null) {
            try {
                bitmap = BitmapFactory.decodeResource(PgRes.RES, resId, DECODE_OPTIONS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed decode is not cached, so it is tried again on the next draw.
            if (bitmap != null) {
                BITMAPS.put(resId, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * Draws the image with its top left corner at the canvas origin, scaled by scale (1 = the
     * size of getSize()). The paint's alpha is applied; its color is not.
     */
    public void draw(Canvas canvas, float scale, Paint paint) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) return;
        Point s = getSize();
        DST_RECT.set(0, 0, s.x * scale, s.y * scale);
        // The two alphas multiply. Paint alpha 128 with alpha 128 gives 128*128/255 = 64.
        BITMAP_PAINT.setAlpha(paint == null ? alpha : paint.getAlpha() * alpha / 255);
        BITMAP_PAINT.setColorFilter(colorFilter);
        canvas.drawBitmap(bitmap, null, DST_RECT, BITMAP_PAINT);
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) return;
        Rect bounds = getBounds();
        // The bitmap is stretched to the bounds, not drawn at its own size.
        DST_RECT.set(bounds);
        BITMAP_PAINT.setAlpha(alpha);
        BITMAP_PAINT.setColorFilter(colorFilter);
        canvas.drawBitmap(bitmap, null, DST_RECT, BITMAP_PAINT);
    }

    @Override
    public int getIntrinsicWidth() {
        return getSize().x;
    }

    @Override
    public int getIntrinsicHeight() {
        return getSize().y;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public int getOpacity() {
        // Emoji bitmaps can contain transparent pixels, so the drawable never reports itself
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Draws a square, centre-cropped preview of an image file, loading the bitmap lazily on a shared
 * single background thread the first time it is drawn. Until the bitmap arrives, only a faint
 * translucent fill is painted. Once it is loaded, each preview grows from its centre over about
 * 200 ms, with start times staggered across instances. setMaxSize must be called before the first
 * draw, because the loader reads maxSize to choose a subsampling factor.
 */
package chat.poltergeist.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

import chat.poltergeist.util.AtlasUtil;
import chat.poltergeist.util.UiThreadUtil;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ImagePreviewDrawable extends Drawable {
	private static final ScheduledExecutorService LOADER_THREAD_POOL = Executors.newSingleThreadScheduledExecutor();
	private static final Rect SRC_RECT = new Rect();
	private static final Rect DST_RECT = new Rect();
	private static final BitmapFactory.Options OPTIONS = new BitmapFactory.Options();
	/**
	 * Start of the latest animation across all instances; each new one starts at least 30 ms
	 * later, so previews shown together appear in turn.
	 */
	private static long lastAnimationStart;
	private final File file;
	private Point maxSize;
	private Bitmap bmp;
	private long animationStart = 0;

	public ImagePreviewDrawable(File file) {
		this.file = file;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawColor(0x10000000);
		if (bmp == null) {
			scheduleBmpLoading();
		} else {
			final int w = bmp.getWidth();
			final int h = bmp.getHeight();
			if (w > h) {
				// Crops the central square of the longer side: a 400x300 bitmap gives the source
				// rectangle (50, 0, 350, 300).
				SRC_RECT.set((w - h) / 2, 0, (w + h) / 2, h);
			} else {
				SRC_RECT.set(0, (h - w) / 2, w, (h + w) / 2);
			}
			DST_RECT.set(getBounds());
			if (animationStart == 0) {
				animationStart = Math.max(lastAnimationStart + 30, System.currentTimeMillis());
				lastAnimationStart = animationStart;
			}
			// grow the image from the centre until the appear animation is over
			int factor = Math.max(0, 98 - (int) (System.currentTimeMillis() - animationStart) / 2);
			// factor drops by one every 2 ms, from 98 to 0. Insetting each side by factor/200 of
			// the size leaves 2% of the bounds at first and 52% after 100 ms (factor 48).
			DST_RECT.inset(DST_RECT.width() * factor / 200, DST_RECT.height() * factor / 200);
			canvas.drawBitmap(bmp, SRC_RECT, DST_RECT, null);
			if (factor > 0) {
				// Keeps redrawing until factor reaches 0, about 196 ms in.
				invalidateSelf();
			}
		}
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}

	public ImagePreviewDrawable setMaxSize(Point maxSizePx) {
		maxSize = maxSizePx;
		return this;
	}

	private void scheduleBmpLoading() {
		if (!loading) {
			loading = true;
			LOADER_THREAD_POOL.execute(new Runnable() {
				@Override
				public void run() {
					try {
						if (getCallback() != null) {
							{ // load real image
								// With inJustDecodeBounds set, only the dimensions are read into
								// outWidth and outHeight.
								OPTIONS.inJustDecodeBounds = true;
								OPTIONS.inSampleSize = 1;
								bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), OPTIONS);
								OPTIONS.inJustDecodeBounds = false;
								OPTIONS.inDither = true;
								// Halves the resolution while both sides stay above twice the
								// maximum: a 4000x3000 file with a 500x500 maximum stops at
								// inSampleSize 4 and decodes at 1000x750.
								while (OPTIONS.outWidth / OPTIONS.inSampleSize > maxSize.x * 2 && OPTIONS.outHeight / OPTIONS.inSampleSize > maxSize.y * 2) {
									OPTIONS.inSampleSize *= 2;
								}
								// Decoded and rotated before it is set, so a draw meanwhile sees
								// no half-done bitmap.
								Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), OPTIONS);

								// rotate bmp
								final ExifInterface exif = new ExifInterface(file.getAbsolutePath());
								final int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
								bmp = AtlasUtil.rotateBitmap(decoded, exifOrientation);
							}
							// Posted to the UI thread because this runs on the loader thread; the
							// next draw then finds bmp set.
							UiThreadUtil.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									invalidateSelf();
								}
							});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	private boolean loading;

	@SuppressWarnings("unused")
	private Bitmap tryToLoadThumbnailFromExif() {
		try {
			ExifInterface exif = new ExifInterface(file.getAbsolutePath());
			if (exif.hasThumbnail()) {
				byte[] bytes = exif.getThumbnail();
				return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}
}

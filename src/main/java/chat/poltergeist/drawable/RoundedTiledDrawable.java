/*
 * Paints through one shared Paint whose BitmapShader sits in canvas coordinates, so the tiles line
 * up with the canvas origin rather than with the bounds. Alpha and color filter changes go to that
 * Paint and request a redraw.
 */
package chat.poltergeist.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with the bitmap repeated in both directions, clipped to a rectangle with the
 * given corner radius in pixels (0 = square corners).
 */
public class RoundedTiledDrawable extends Drawable {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private final float cornerRadius;

	public RoundedTiledDrawable(Bitmap bitmap, float cornerRadius) {
		this.cornerRadius = cornerRadius;
		// With a null bitmap no shader is set, so the paint fills the shape with its default solid
		// color instead of tiles.
		if (bitmap != null) {
			paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
		}
	}

	@Override
	public void draw(Canvas canvas) {
		// The one RectF is refilled on each draw, turning the integer bounds into floats for
		// drawRoundRect, so drawing allocates nothing.
		rect.set(getBounds());
		if (cornerRadius > 0) {
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
		} else {
			canvas.drawRect(rect, paint);
		}
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		// Always TRANSLUCENT, because rounded corners and bitmap alpha leave some pixels partly
		// transparent.
		return PixelFormat.TRANSLUCENT;
	}
}

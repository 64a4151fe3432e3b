package chat.poltergeist.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A bar of the given color and width (in pixels) along the full height of the left edge, e.g. to
 * mark a list entry; the rest stays transparent.
 */
public class LeftBarDrawable extends Drawable {
	private final Paint paint = new Paint();
	private final float width;

	public LeftBarDrawable(int color, float width) {
		this.width = width;
		paint.setColor(color);
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		// Only width pixels from the left edge are painted; the remaining bounds stay untouched.
		canvas.drawRect(bounds.left, bounds.top, bounds.left + width, bounds.bottom, paint);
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
		// Translucent because most of the bounds are left unpainted.
		return PixelFormat.TRANSLUCENT;
	}
}

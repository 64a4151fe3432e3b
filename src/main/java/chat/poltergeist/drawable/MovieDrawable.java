package chat.poltergeist.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.SystemClock;
import android.graphics.drawable.Drawable;

/**
 * Plays an animated GIF, decoded as a Movie, scaled to fit its bounds. The animation loops from
 * the first draw on and keeps invalidating itself while the drawable is attached to a view.
 */
public class MovieDrawable extends Drawable {
	/**
	 * Frame time used for a GIF that reports no duration.
	 */
	private static final int DEFAULT_DURATION = 1000;
	private final Movie movie;
	private long start;

	public MovieDrawable(Movie movie) {
		this.movie = movie;
	}

	@Override
	public void draw(Canvas canvas) {
		long now = SystemClock.uptimeMillis();
		// 0 means not drawn yet; the first draw starts the loop at the first frame.
		if (start == 0) {
			start = now;
		}
		int duration = movie.duration();
		if (duration <= 0) duration = DEFAULT_DURATION;
		// The modulo loops the animation, e.g. duration 800 and 2000 ms elapsed show frame time
		// 400.
		movie.setTime((int) ((now - start) % duration));

		Rect bounds = getBounds();
		int w = movie.width();
		int h = movie.height();
		if (w > 0 && h > 0 && !bounds.isEmpty()) {
			canvas.save();
			canvas.translate(bounds.left, bounds.top);
			// Each axis is scaled on its own, so the GIF's aspect ratio is not kept.
			canvas.scale((float) bounds.width() / w, (float) bounds.height() / h);
			movie.draw(canvas, 0, 0);
			canvas.restore();
		}
		// Invalidating from draw asks for the next frame; without a callback the animation stops.
		if (getCallback() != null) {
			invalidateSelf();
		}
	}

	@Override
	public int getIntrinsicWidth() {
		return movie.width();
	}

	@Override
	public int getIntrinsicHeight() {
		return movie.height();
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}

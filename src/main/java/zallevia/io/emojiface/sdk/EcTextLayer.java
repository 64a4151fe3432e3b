package zallevia.io.emojiface.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows one draggable text that can be pinched to resize and rotated with two fingers, and can
 * render the same text onto a bitmap.
 */
public class EcTextLayer extends View {

  private String text = "";

  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
  private Rect textRect = new Rect();

  /**
   * NaN means the text has not been placed yet, so the first draw sets its size and centers it in
   * the view.
   */
  private float x = Float.NaN, y;
  private float lastTouchX1, lastTouchY1, lastTouchX2, lastTouchY2;
  /**
   * Pointer ids of the tracked fingers. INVALID_POINTER_ID marks a free slot, so at most two
   * pointers are tracked.
   */
  private int pointerId1 = MotionEvent.INVALID_POINTER_ID, pointerId2 = MotionEvent.INVALID_POINTER_ID;

  private float size;
  private Bitmap textBmp;
  private Canvas textCanvas;

  private float angle;

  public EcTextLayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;

    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    drawText(canvas);
  }

  private void drawText(Canvas canvas) {
    if (text == null || text.length() == 0) {
      return;
    }

    paint.setColor(Color.WHITE);
    if (Float.isNaN(x)) {
      // initial text size relative to the smaller side of the view
      size = Math.min(getWidth(), getHeight()) / 8.0f;
      paint.setTextSize(size);

      // start text in the middle of the screen
      x = getWidth() / 2.0f;
      y = getHeight() / 2.0f;
    }

    paint.setTextSize(size);
    // The shadow radius is a tenth of the text size, capped at 16. For example, size 80 gives 8
    // px. The bitmap is padded by this amount on every side so the shadow is not clipped.
    int shadow = (int) Math.min(16, paint.getTextSize() / 10);
    paint.setShadowLayer(shadow, 0, 0, Color.BLACK);

    canvas.save();
    // Rotating first means quickReject below tests the columns against the rotated clip.
    canvas.rotate(angle, x, y);

    // get the text bounds
    paint.getTextBounds(text, 0, text.length(), textRect);

    // render the text on a bitmap that is only as big as we really need
    int bmpStride = 32;
    int bmpHeight = textRect.height() + 2 * shadow, bmpWidth = textRect.width() + 2 * shadow;
    int left = (int) (x - (bmpWidth) / 2);
    int top = (int) (y - (bmpHeight) / 2);
    int start = bmpWidth, end = 0;
    // Scans the bitmap in 32 px columns and keeps the span not rejected by the clip. A width of
    // 100 tests columns at 0, 32, 64 and 96, so end can pass the width by up to one stride.
    for (int i = 0; i < bmpWidth; i += bmpStride) {
      if (!canvas.quickReject(left + i, top, left + i + bmpStride, top + bmpHeight, Canvas.EdgeType.BW)) {
        start = Math.min(start, i);
        end = Math.max(end, i + bmpStride);
      }
    }
    // Narrows the bitmap to the visible columns. start is subtracted when drawing so the glyphs
    // stay in place.
    bmpWidth = end - start;

    // no part of the text is visible
    if (bmpWidth <= 0) {
      canvas.restore();
      return;
    }

    // create the text bitmap and canvas as needed
    if (textBmp == null || textBmp.getWidth() != bmpWidth || textBmp.getHeight() != bmpHeight) {
      textBmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
      textCanvas = new Canvas(textBmp);
    }
    textBmp.eraseColor(Color.TRANSPARENT);

    // draw the text at the fixed position
    textCanvas.drawText(text, -textRect.left + shadow - start, -textRect.top + shadow, paint);

    // draw the text bitmap onto the current canvas
    canvas.drawBitmap(textBmp, left + start, top, paint);

    canvas.restore();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (text == null || text.length() == 0) {
      return false;
    }

    // handle touch events for dragging and resizing
    int action = event.getAction() & MotionEvent.ACTION_MASK;
    // For ACTION_MOVE the action index is 0, so this id only matters for down and up events.
    int pointerId = event.getPointerId(event.getActionIndex());
    switch (action) {

      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        // A third finger is ignored while two are already tracked.
        if (pointerId1 == MotionEvent.INVALID_POINTER_ID) {
          pointerId1 = pointerId;
        } else if (pointerId2 == MotionEvent.INVALID_POINTER_ID) {
          pointerId2 = pointerId;
        }
        break;

      case MotionEvent.ACTION_POINTER_UP:
      case MotionEvent.ACTION_UP:
        if (pointerId == pointerId1) {
          pointerId1 = MotionEvent.INVALID_POINTER_ID;
        }
        if (pointerId == pointerId2) {
          pointerId2 = MotionEvent.INVALID_POINTER_ID;
        }
        break;

      case MotionEvent.ACTION_MOVE:
        float x1 = 0, y1 = 0, x2 = 0, y2 = 0, dx = 0, dy = 0;

        // get move distance
        if (pointerId1 != MotionEvent.INVALID_POINTER_ID) {
          int index = event.findPointerIndex(pointerId1);
          x1 = event.getX(index);
          y1 = event.getY(index);
          dx += x1 - lastTouchX1;
          dy += y1 - lastTouchY1;
        }
        if (pointerId2 != MotionEvent.INVALID_POINTER_ID) {
          int index = event.findPointerIndex(pointerId2);
          x2 = event.getX(index);
          y2 = event.getY(index);
          dx += x2 - lastTouchX2;
          dy += y2 - lastTouchY2;
        }

        // get angle and resize
        if (pointerId1 != MotionEvent.INVALID_POINTER_ID && pointerId2 != MotionEvent.INVALID_POINTER_ID) {

          // move is average of both pointers
          dx /= 2;
          dy /= 2;

          // get old and new distance between pointers
          float oldDst = (float) Math.hypot(lastTouchX1 - lastTouchX2, lastTouchY1 - lastTouchY2);
          float newDst = (float) Math.hypot(x1 - x2, y1 - y2);
          // Scales by the ratio of finger distances, clamped to 16..255. For example, size 40 with
          // the distance going from 100 to 150 gives 60.
          size = Math.max(16, Math.min(255, size * newDst / oldDst));

          // get old and new angle between pointers
          float oldAngle = (float) Math.atan2(lastTouchY1 - lastTouchY2, lastTouchX1 - lastTouchX2);
          float newAngle = (float) Math.atan2(y1 - y2, x1 - x2);
          // Converts the change from radians to degrees and accumulates it.
          angle += (newAngle - oldAngle) * 180 / (float) Math.PI;
        }

        // set translation
        x += dx;
        y += dy;

        // redraw
        invalidate();
        break;

      case MotionEvent.ACTION_CANCEL:
        pointerId2 = pointerId1 = MotionEvent.INVALID_POINTER_ID;
        break;
    }

    // Last positions are refreshed after every event, including down, so the next move measures
    // from here and the text does not jump.
    if (pointerId1 != MotionEvent.INVALID_POINTER_ID) {
      int index = event.findPointerIndex(pointerId1);
      lastTouchX1 = event.getX(index);
      lastTouchY1 = event.getY(index);
    }
    if (pointerId2 != MotionEvent.INVALID_POINTER_ID) {
      int index = event.findPointerIndex(pointerId2);
      lastTouchX2 = event.getX(index);
      lastTouchY2 = event.getY(index);
    }

    // Every event is consumed while there is text, so views underneath get no touches.
    return true;
  }

  /**
   * Draws onto the given bitmap itself and returns that same object, using the view's current
   * position, size and angle.
   */
  public Bitmap drawOnBitmap(Bitmap bmp, int displayRotation) {
    // draw the text onto the given bitmap
    Canvas canvas = new Canvas(bmp);

    // rotate canvas around center of bitmap against the display rotation
    canvas.rotate(-displayRotation, bmp.getWidth() / 2, bmp.getHeight() / 2);

    // scale the one size with bitmap width and the other with height
    // if the rotation is 90 or 270 we have to switch them
    // draw like TextLayer is as big as bitmap
    if (displayRotation % 180 == 90) {
      // At 90 or 270 degrees the view's width maps to the bitmap's height and the other way round.
      canvas.scale((float) bmp.getHeight() / getWidth(), (float) bmp.getWidth() / getHeight());

      // translate to the other rotation so you can switch, centered on center of bitmap
      canvas.translate((getWidth() - getHeight()) / -2, (getHeight() - getWidth()) / -2);
    } else {
      canvas.scale((float) bmp.getWidth() / getWidth(), (float) bmp.getHeight() / getHeight());
    }

    // draw on canvas
    drawText(canvas);

    return bmp;
  }
}

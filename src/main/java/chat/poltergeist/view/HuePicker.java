/*
 * Shows a horizontal rainbow bar with a round handle filled with the current hue at full
 * saturation and brightness. onSizeChanged derives the bar ends, gradient and handle shadow from
 * the view size. onDraw places the handle along the bar by hue, and a touch moves the hue to the
 * touched x.
 */
package chat.poltergeist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HuePicker extends View {
    private Paint gradientPaint;
    private Paint circlePaint;
    private int hue = 0;
    private final static RectF RECT = new RectF();
    private int left;
    private int right;

    public HuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setHue(hue);
        circlePaint.setStyle(Paint.Style.FILL);
        // Software rendering lets the shadow layer set on circlePaint be drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the hue is kept; the saturation and value of the given colour are dropped.
        setHue(Math.round(hsv[0]));
    }

    public void setHue(int hue) {
        // Clamped to 0..360, which also limits touches that land beyond the bar ends.
        this.hue = Math.max(0, Math.min(360, hue));
        circlePaint.setColor(Color.HSVToColor(new float[]{this.hue, 1.0f, 1.0f}));
        postInvalidate();
    }

    /** Returns hue in range 0 - 360 */
    public int getHue() {
        return hue;
    }

    public int getColor() {
        return circlePaint.getColor();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The bar ends are inset by half the height, so the handle stays inside the view at hue 0
        // and 360.
        left = h / 2;
        right = w - h / 2;
        int[] colors = new int[37];
        float[] positions = new float[37];
        // 37 stops, one every 10° from 0 to 360, spread evenly from left to right.
        for (int i = 0; i <= 36; i++) {
            colors[i] = Color.HSVToColor(new float[]{i * 10, 1.0f, 1.0f});
            positions[i] = i / 36f;
        }
        gradientPaint.setShader(new LinearGradient(left, 0, right, 0, colors, positions, Shader.TileMode.CLAMP));
        circlePaint.setShadowLayer(h / 18, 0, 0, Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        RECT.set(left, h * 12 / 40, right, h * 28 / 40);
        canvas.drawRoundRect(RECT, h / 8, h / 8, gradientPaint);
        // With w 400 and h 40, left is 20 and right 380, so hue 180 sits at x 200.
        int x = left + (right - left) * hue / 360;
        int rad = h * 14 / 40;
        canvas.drawCircle(x, h / 2, rad, circlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Inverse of the placement in onDraw: with left 20 and right 380, a touch at x 110 gives
        // hue 90.
        setHue(Math.round((e.getX() - left) / (right - left) * 360));
        return true;
    }
}

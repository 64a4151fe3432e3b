/*
 * Draws a MessagePart's image from inside onDraw. Once the content is ready it decodes lazily:
 * first as a Movie for animated frames unless previewing, otherwise as a downsampled bitmap that
 * is blurred in preview. The result is rotated by the orientation and either fitted inside the
 * view or, in preview, filled into a rounded rect under a camera or television icon. While content
 * is not ready, a download runs that updates the ProgressBar registered via setProgressBar and
 * redraws on completion. set and onDetachedFromWindow clear the decoded data, so it is rebuilt on
 * the next draw.
 */
package chat.poltergeist.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import chat.poltergeist.R;
import chat.poltergeist.util.AtlasUtil;
import chat.poltergeist.util.PgRes;

import com.layer.sdk.listeners.LayerProgressListener;
import com.layer.sdk.messaging.MessagePart;

import java.util.WeakHashMap;

import jp.wasabeef.blurry.internal.Blur;
import jp.wasabeef.blurry.internal.BlurFactor;

/** A view that draws the contents of MessagePart images.
 *
 * It can also blur the bitmap, draw the camera icon on top, and update a progress bar while downloading.
 * And it supports animated GIFs.
 */
public class MessageImageView extends View {
    /**
     * Shared by all instances and keyed by part; weak keys let an entry go once its MessagePart is
     * no longer referenced elsewhere.
     */
    private static WeakHashMap<MessagePart, ProgressBar> progressBars = new WeakHashMap<>();
    /**
     * One paint serves all instances; its shader and alpha are set before each use.
     */
    private static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static Bitmap camera, television;
    private static RectF rectF = new RectF();
    private static float roundCorners;
    private MessagePart messagePart;
    private Bitmap bmp;
    /**
     * Canvas over bmp into which each movie frame is rendered.
     */
    private Canvas bmpC;
    // The orientation of the photo. 0: not rotated, 1: 180°, 2: 270°, 3: 90°
    private int orientation;
    /**
     * Preview mode, taken from the blur flag: coarser sampling, blur, fill-the-view scaling and an
     * icon overlay.
     */
    private boolean preview;
    private BitmapShader shader;
    private Movie movie;
    private static Bitmap hourglass;
    /**
     * Time of the first movie frame drawn; frame times count from it.
     */
    private long startTime;

    public MessageImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundCorners = PgRes.getDimension(R.dimen.roundedCorners);
    }

    public void set(MessagePart messagePart, int orientation, boolean blur) {
        if (camera == null) camera = BitmapFactory.decodeResource(getResources(), R.drawable.camera);
        if (television == null) television = BitmapFactory.decodeResource(getResources(), R.drawable.television);
        bmp = null;
        movie = null;
        this.messagePart = messagePart;
        preview = blur;
        this.orientation = orientation;
        invalidate();
    }

    public void setProgressBar(ProgressBar progressBar) {
        progressBars.put(messagePart, progressBar);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (isContentReady()) {
                int w = getWidth();
                int h = getHeight();
                // Decoding runs once after set or reattach, and later draws reuse bmp and shader.
                if (movie == null && bmp == null) {
                    shader = null;
                    if (!preview) {
                        try {
                            // If the stream is not a movie, the failure is swallowed and shader
                            // stays null, so the bitmap path below runs.
                            movie = Movie.decodeStream(messagePart.getDataStream());
                            bmp = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
                            bmpC = new Canvas(bmp);
                            shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        } catch (Exception ignored) {}
                    }
                    if (shader == null) {
                        try {
                            movie = null;
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            opts.inJustDecodeBounds = true;
                            // This first pass reads only the image bounds into outWidth and
                            // outHeight.
                            BitmapFactory.decodeStream(messagePart.getDataStream(), new Rect(), opts);
                            opts.inJustDecodeBounds = false;
                            opts.inSampleSize = preview ? 4 : 1;
                            // The sample size doubles while half the sampled image still exceeds
                            // the view: 4000x3000 into 500x400 stops at 4, giving a 1000x750
                            // bitmap.
                            while (opts.outWidth / opts.inSampleSize / 2 > w || opts.outHeight / opts.inSampleSize / 2 > h)
                                opts.inSampleSize *= 2;
                            bmp = null;
                            // Retry with a coarser sample size when running out of memory
                            while (bmp == null && opts.inSampleSize <= 16) {
                                try {
                                    bmp = BitmapFactory.decodeStream(messagePart.getDataStream(), new Rect(), opts);
                                } catch (OutOfMemoryError e) {
                                    opts.inSampleSize *= 2;
                                    continue;
                                }
                                // A decode that returns without error leaves the loop, even if it
                                // yields null.
                                break;
                            }
                            if (preview) {
                                BlurFactor factor = new BlurFactor();
                                factor.width = bmp.getWidth();
                                factor.height = bmp.getHeight();
                                // The blur radius is a tenth of the larger side, 100 for a
                                // 1000x750 bitmap.
                                factor.radius = Math.max(bmp.getWidth(), bmp.getHeight()) / 10;
                                bmp = Blur.of(getContext(), bmp, factor);
                            }
                            if (bmp != null)
                                shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        } catch (Exception ignored) {}
                    }
                }

                if (bmp != null && shader != null) {
                    int bw = bmp.getWidth();
                    int bh = bmp.getHeight();
                    if (movie != null) {
                        if (startTime == 0) startTime = System.currentTimeMillis();
                        // A still or single-frame movie has no duration and stays at its start.
                        movie.setTime(movie.duration() == 0 ? 0 : (int) ((System.currentTimeMillis() - startTime) % movie.duration()));
                        // Each draw renders the current frame into bmp, which the code below then
                        // shows.
                        movie.draw(bmpC, 0, 0, null);
                    }
                    // The full view fits the whole image using the smaller ratio, and preview
                    // fills the view using the larger one; for orientations above 1 (270° and 90°)
                    // width and height swap. Drawing 1000x750 into 500x400 fits at 0.5 and fills
                    // at 0.533.
                    float scale = Math.min((float) w / bw, (float) h / bh);
                    if (orientation > 1) scale = Math.min((float) h / bw, (float) w / bh);
                    if (preview) {
                        scale = Math.max((float) w / bw, (float) h / bh);
                        if (orientation > 1) scale = Math.max((float) h / bw, (float) w / bh);
                    }
                    // Pre-concatenation applies the steps in reverse: each point is scaled first,
                    // then centred by the translate, then rotated about the view centre.
                    Matrix matrix = new Matrix();
                    if (orientation == AtlasUtil.LAYER_ORIENTATION_180) matrix.preRotate(180, w / 2, h / 2);
                    if (orientation == AtlasUtil.LAYER_ORIENTATION_270) matrix.preRotate(270, w / 2, h / 2);
                    if (orientation == AtlasUtil.LAYER_ORIENTATION_90) matrix.preRotate(90, w / 2, h / 2);
                    matrix.preTranslate((w - bw * scale) / 2f, (h - bh * scale) / 2f);
                    matrix.preScale(scale, scale);
                    // Preview paints through the shader into a rounded rect at alpha 200, giving
                    // rounded corners and slight translucency; the full view draws the bitmap
                    // under the matrix at full alpha.
                    if (preview) {
                        shader.setLocalMatrix(matrix);
                        paint.setShader(shader);
                        rectF.set(0, 0, w, h);
                        paint.setAlpha(200);
                        canvas.drawRoundRect(rectF, roundCorners, roundCorners, paint);
                    } else {
                        canvas.save(Canvas.MATRIX_SAVE_FLAG);
                        canvas.concat(matrix);
                        paint.setAlpha(255);
                        canvas.drawBitmap(bmp, 0, 0, paint);
                        canvas.restore();
                    }

                    if (preview)
                        drawCamera(canvas);
                    // Each movie frame schedules the next draw, which keeps the animation running.
                    if (movie != null)
                        postInvalidateOnAnimation();
                }

            } else {
                // Called on each draw until the content is ready.
                downloadMessagePart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isContentReady() {
        boolean ready = false;
        try {
            // Any exception, including one from a null messagePart, counts as not ready.
            ready = messagePart.isContentReady();
        } catch (Exception e) { e.printStackTrace();
        }
        return ready;
    }

    private void drawCamera(Canvas canvas) {
        if (camera == null) camera = BitmapFactory.decodeResource(getResources(), R.drawable.camera);
        if (television == null) television = BitmapFactory.decodeResource(getResources(), R.drawable.television);
        Bitmap icon = camera;
        // GIF parts get the television icon, all others the camera.
        if (messagePart != null && "image/gif".equals(messagePart.getMimeType()))
            icon = television;
        canvas.drawBitmap(icon, (getWidth() - icon.getWidth()) / 2, (getHeight() - icon.getHeight()) / 2, null);
    }

    private void downloadMessagePart() {
        messagePart.download(new LayerProgressListener() {
            @Override
            public void onProgressStart(MessagePart messagePart, Operation operation) {
            }

            @Override
            public void onProgressUpdate(MessagePart messagePart, Operation operation, long transferredBytes) {
                ProgressBar progressBar = progressBars.get(messagePart);
                if (progressBar != null)
                    progressBar.setProgress((int) (100 * transferredBytes / messagePart.getSize()));
            }

            @Override
            public void onProgressComplete(MessagePart messagePart, Operation operation) {
                // Redraws so that onDraw finds the content ready and decodes it.
                postInvalidate();
            }

            @Override
            public void onProgressError(MessagePart messagePart, Operation operation, Throwable throwable) {
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the decoded data makes the first draw after reattach decode again.
        movie = null;
        bmp = null;
    }
}

package chat.poltergeist.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.InputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Time formatting for message lists and the image rotation helpers used when sending and showing
 * photos.
 */
public class AtlasUtil {

    /**
     * Layer orientations as MessageImageView reads them: 0 not rotated, 1 180°, 2 270°, 3 90°
     * (clockwise).
     */
    public static final int LAYER_ORIENTATION_0 = 0;
    public static final int LAYER_ORIENTATION_180 = 1;
    public static final int LAYER_ORIENTATION_270 = 2;
    public static final int LAYER_ORIENTATION_90 = 3;

    /**
     * Today's times are shown as a time, older ones as a date.
     */
    public static String formatTimeShort(Date date, DateFormat timeFormat, DateFormat dateFormat) {
        // Whether a date counts as today is judged in the device's default time zone.
        if (isSameDay(date.getTime(), System.currentTimeMillis())) {
            return timeFormat.format(date);
        }
        return dateFormat.format(date);
    }

    public static String formatTimeDay(Date date) {
        return formatTimeDay(date.getTime());
    }

    /**
     * The day header of a message: the full date of that day, e.g. "Monday, March 2, 2015".
     */
    public static String formatTimeDay(long time) {
        // This uses the default locale's full date style, so the wording follows the device
        // language.
        return DateFormat.getDateInstance(DateFormat.FULL).format(new Date(time));
    }

    /**
     * Both year and day of year must match. Otherwise March 2 of two different years would count
     * as the same day.
     */
    private static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns the EXIF orientation tag of the image in the stream, or ORIENTATION_UNDEFINED when
     * there is none or it can't be read. The stream is closed.
     */
    public static int getExifOrientation(InputStream stream) {
        int result = ExifInterface.ORIENTATION_UNDEFINED;
        // A null stream yields ORIENTATION_UNDEFINED and leaves nothing to close.
        if (stream == null) return result;
        try {
            ExifInterface exif = new ExifInterface(stream);
            result = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on success and on failure alike. Callers must not reuse it.
            try {
                stream.close();
            } catch (Exception ignore) {
            }
        }
        return result;
    }

    /**
     * Maps an EXIF orientation to the Layer orientation sent in "application/json+imageSize".
     * Mirrored orientations are treated as their rotation only.
     */
    public static int exifToLayerRotation(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
            // FLIP_VERTICAL is a 180° turn plus a mirror. Only the turn is kept.
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return LAYER_ORIENTATION_180;
            case ExifInterface.ORIENTATION_ROTATE_90:
            // TRANSPOSE is a 90° turn plus a mirror. Only the turn is kept.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return LAYER_ORIENTATION_90;
            case ExifInterface.ORIENTATION_ROTATE_270:
            // TRANSVERSE is a 270° turn plus a mirror. Only the turn is kept.
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return LAYER_ORIENTATION_270;
            default:
                return LAYER_ORIENTATION_0;
        }
    }

    /**
     * Returns the bitmap turned upright for the given EXIF orientation. A new bitmap replaces and
     * recycles the given one; for normal or unknown orientations the given one is returned.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int exifOrientation) {
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                // This case mirrors the bitmap without turning it.
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                // postScale mirrors after the rotation. Swapping the order would give a different
                // image.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                // A -90° turn is the same as 270° clockwise.
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        // With filtering on, the rotated pixels are smoothed rather than nearest-neighbour.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Recycle only a distinct result. Recycling the returned bitmap would leave the caller
        // with an unusable one.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}

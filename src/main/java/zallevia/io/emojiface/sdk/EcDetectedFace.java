/*
 * A mutable detection record that EcCameraView fills with the camera face id and a rectangle in
 * picture pixels.
 */
package zallevia.io.emojiface.sdk;

import android.graphics.RectF;

public class EcDetectedFace {
    int id;
    RectF rect = new RectF();

    public EcDetectedFace() {
    }
}

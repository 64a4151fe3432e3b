/*
 * Describes a theme as a list of face groups and a preferred image size.
 */
package zallevia.io.emojiface.sdk;

import android.graphics.Rect;

import java.util.List;

public interface EcTheme {
    List<EcFaceGroup> getFaceGroups();

    Rect getPreferredImageSize();
}

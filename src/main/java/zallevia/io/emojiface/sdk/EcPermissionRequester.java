/*
 * A hook for asking for runtime permissions, pairing the permission names with an ActivityCompat
 * callback for the result.
 */
package zallevia.io.emojiface.sdk;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

public interface EcPermissionRequester {
    void requestPermissions(@NonNull String[] permissions, ActivityCompat.OnRequestPermissionsResultCallback callback);
}

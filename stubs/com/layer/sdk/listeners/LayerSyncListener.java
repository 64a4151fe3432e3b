/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.listeners;

import com.layer.sdk.LayerClient;
import com.layer.sdk.exceptions.LayerException;

import java.util.List;

public interface LayerSyncListener {
    void onBeforeSync(LayerClient client);
    void onAfterSync(LayerClient client);
    void onSyncError(LayerClient client, List<LayerException> exceptions);
}

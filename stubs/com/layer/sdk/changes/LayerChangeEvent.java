/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.changes;

import com.layer.sdk.LayerClient;

import java.util.Collections;
import java.util.List;

/** One batch of changes to the client's store, delivered on the main thread. */
public class LayerChangeEvent {
    private final LayerClient client;
    private final List<LayerChange> changes;

    public LayerChangeEvent(LayerClient client, List<LayerChange> changes) {
        this.client = client;
        this.changes = Collections.unmodifiableList(changes);
    }

    public LayerClient getClient() { return client; }
    public List<LayerChange> getChanges() { return changes; }
}

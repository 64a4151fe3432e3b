/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.listeners;

import com.layer.sdk.changes.LayerChangeEvent;

public interface LayerChangeEventListener {
    void onChangeEvent(LayerChangeEvent event);
}

/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.messaging;

/** A conversation or message of the store. */
public interface LayerObject {
    enum Type { CONVERSATION, MESSAGE }
}

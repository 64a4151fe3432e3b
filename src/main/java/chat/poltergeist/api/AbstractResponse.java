/*
 * Gives response subclasses a toString that delegates to ToString.getToStringAll on the instance.
 */
package chat.poltergeist.api;

import chat.poltergeist.util.ToString;

public abstract class AbstractResponse {
    @Override public String toString() {
        return ToString.getToStringAll(this);
    }
}

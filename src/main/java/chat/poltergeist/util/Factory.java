/*
 * Declares create(), which returns a value of type T.
 */
package chat.poltergeist.util;

public interface Factory<T> {
    T create();
}

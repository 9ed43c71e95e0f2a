/*
 * Immutable wrapper around one string, which toString returns unchanged, null included.
 */
package data;

/**
 * A value kept by app.store.KeyValueStore; its text is what a store persists.
 */
public final class Value {

    private final String text;

    public Value(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

/*
 * Builds a KeyValueStore from an Android Context, always as a PrefsStore.
 */
package app.store;

import android.content.Context;

public abstract class StoreFactory {
    public static KeyValueStore create(Context c) {
        return new PrefsStore(c);
    }
}

/*
 * Writes go to one private preferences file named app_store, and reads rebuild a Value from the
 * stored text.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import data.Value;

/**
 * KeyValueStore kept in the app's SharedPreferences: a value is stored as its text, a missing key gives null.
 */
public class PrefsStore implements KeyValueStore {

    private final SharedPreferences prefs;

    public PrefsStore(Context c) {
        prefs = c.getSharedPreferences("app_store", Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a get
     * right after put already sees the value.
     */
    @Override
    public void put(String k, Value v) {
        // A null value removes the key.
        prefs.edit().putString(k, v == null ? null : v.toString()).apply();
    }

    @Override
    public Value get(String k) {
        String text = prefs.getString(k, null);
        return text == null ? null : new Value(text);
    }
}

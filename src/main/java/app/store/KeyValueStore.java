/*
 * String-keyed storage of Value objects, with a put and a get.
 */
package app.store;

import data.Value;

public interface KeyValueStore {
    void put(String k, Value v);
    Value get(String k);
}

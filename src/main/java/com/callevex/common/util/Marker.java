package com.callevex.common.util;

/**
 * Marks the app's multi-type list adapter.
 */
public interface Marker {
}

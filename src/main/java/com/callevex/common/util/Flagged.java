package com.callevex.common.util;

/**
 * Marks a list screen that loads pages into a MultiTypeAdapter.
 */
public interface Flagged {
}

/*
 * Joins prefix and the decimal text of value, then passes the tag and that string to q_2.h.
 */
package com.fn.adsdk.concatlog;

import com.applovin.exoplayer2.l_2.q_2;

public abstract class LogWriter {

    public static void logConcatInt(String prefix, int value, String tag) {
        q_2.h(tag, new StringBuilder(prefix).append(value).toString());
    }

}

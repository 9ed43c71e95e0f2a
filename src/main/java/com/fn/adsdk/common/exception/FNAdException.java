/*
 * Unchecked, so neither the code that throws it nor its callers must declare it.
 */
package com.fn.adsdk.common.exception;

/**
 * Thrown when the ad SDK cannot be set up as asked, e.g. an ad network's adapter is not in the build.
 */
public class FNAdException extends RuntimeException {

    public FNAdException(String message) {
        super(message);
    }
}

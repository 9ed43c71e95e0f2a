/*
 * ImageCompressor passes the source Uri's text here, and false means the bytes are copied
 * unchanged.
 */
package app.compress;

/**
 * Decides whether a picked file is compressed at all.
 */
public interface CompressFilter {
    boolean shouldCompress(String path);
}

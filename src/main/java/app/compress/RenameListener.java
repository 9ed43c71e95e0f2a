/*
 * ImageCompressor passes the source Uri's text and uses the returned name for the cache file.
 */
package app.compress;

/**
 * Names the compressed file after its source path.
 */
public interface RenameListener {
    String rename(String filePath);
}

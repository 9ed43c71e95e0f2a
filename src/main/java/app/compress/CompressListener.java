/*
 * onStart fires on the thread that calls launch, while onSuccess and onError arrive on the main
 * thread.
 */
package app.compress;

import java.io.File;

/**
 * Hears the start, and for each source (by its key) the compressed file or the error.
 */
public interface CompressListener {
    void onStart();

    void onSuccess(String key, File compressFile);

    void onError(String key, Throwable e);
}

/*
 * Compresses the images picked through the picture selector and reports each result back under its
 * source key. Success reports the compressed file's absolute path and an error reports null.
 * Output files get a generated CMP_ name, and a filter decides for each path whether it is
 * compressed.
 */
package app.picture;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import app.compress.CompressFilter;
import app.compress.CompressListener;
import app.compress.ImageCompressor;
import app.compress.RenameListener;

public class CompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        ImageCompressor.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener(new RenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // The extension is taken from the last dot onward, so "/x/photo.png" keeps
                        // ".png". A path with no dot falls back to ".jpg".
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                })
                .filter(new CompressFilter() {
                    @Override
                    public boolean shouldCompress(String path) {
                        return PictureMimeType.isUrlHasImage(path)
                                && !PictureMimeType.isHasHttp(path)
                                || !PictureMimeType.isUrlHasGif(path);
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String key, File compressFile) {
                        // A null callback is tolerated, and the results are then dropped.
                        if (call != null) {
                            call.onCallback(key, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String key, Throwable e) {
                        if (call != null) {
                            // An error still reports its key, with a null path in place of a file.
                            call.onCallback(key, null);
                        }
                    }
                }).launch();
    }
}

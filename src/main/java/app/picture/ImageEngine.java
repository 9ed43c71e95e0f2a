package app.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.callevex.theater.R;

import app.transform.CropTransformation;
import app.transform.RoundedCornersTransformation;

/**
 * Glide-backed image loader for the picture library. Every method returns without doing anything
 * when assertValidRequest rejects the context.
 */
public class ImageEngine implements com.luck.picture.lib.engine.ImageEngine {

    /**
     * Lazy singleton: the holder class, and with it the instance, is initialized on the first
     * call, and class loading makes that thread-safe.
     */
    public static ImageEngine getInstance(){
        return ImageEngine.SingletonHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.t(context).n(url).v0(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.t(context).n(url).S(maxWidth, maxHeight).v0(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The two transformations are passed in this order: crop first, then rounded corners with
        // 8.
        Glide.t(context)
                .b()
                .C0(url)
                .S(180, 180)
                .b0(0.5f)
                .i0(new CropTransformation(), new RoundedCornersTransformation(8))
                .T(R.drawable.d)
                .v0(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.t(context)
                .n(url)
                .S(200, 200)
                .c()
                .T(R.drawable.d)
                .v0(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pause and resume share the same guard, so a rejected context leaves requests in whatever
        // state they were in.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.t(context).q();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.t(context).r();
    }

    public abstract static class SingletonHolder {
        public static final ImageEngine INSTANCE = new ImageEngine();
    }
}

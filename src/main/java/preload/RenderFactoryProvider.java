/*
 * Builds the player's render-view factory: every view it makes is a texture view that picks its
 * scale type again each time a video size arrives, so the choice follows whichever video is
 * playing in it.
 */
package preload;

import android.content.Context;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views of the full-page vertical players: a portrait video fills the page (cropped at the edges), a
 * landscape one is shown whole.
 */
public final class RenderFactoryProvider {

    private RenderFactoryProvider() {
    }

    public static RenderViewFactory create() {
        return new RenderViewFactory() {
            @Override
            public IRenderView createRenderView(Context context) {
                return new TextureRenderView(context) {
                    @Override
                    public void setVideoSize(int videoWidth, int videoHeight) {
                        super.setVideoSize(videoWidth, videoHeight);
                        // Height must be strictly greater than width: 720x1280 gets center crop,
                        // while a square 1000x1000 or a 1920x1080 frame falls to the default
                        // scale.
                        setScaleType(videoHeight > videoWidth ? BaseVideoView.SCREEN_SCALE_CENTER_CROP
                                : BaseVideoView.SCREEN_SCALE_DEFAULT);
                    }
                };
            }
        };
    }
}

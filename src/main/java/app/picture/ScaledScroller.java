/*
 * A Scroller whose scroll durations are multiplied by durationScale, so callers can stretch or
 * shorten scroll animations.
 */
package app.picture;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {
    public double durationScale = 1.0;
    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDurationScale(double scale) {
        durationScale = scale;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The int cast truncates the product: 250 ms at scale 2.0 gives 500, and 333 ms at 0.5
        // gives 166.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
    }
}

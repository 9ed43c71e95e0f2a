/*
 * Stand-in for DiscreteScrollView's Pivot (com.yarolegovich:discrete-scrollview, not served by the registry): the
 * point of an item that its scaling keeps in place, as a fraction of the item's width (X) or height (Y).
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public final class Pivot {

    private Pivot() {
    }

    /**
     * Only CENTER here. The library's Pivot.X also has LEFT and RIGHT, and its Pivot.Y has TOP and
     * BOTTOM.
     */
    public enum X {
        CENTER(0.5f);

        private final float fraction;

        X(float fraction) {
            this.fraction = fraction;
        }

        void setOn(View view) {
            view.setPivotX(view.getWidth() * fraction);
        }
    }

    public enum Y {
        CENTER(0.5f);

        private final float fraction;

        Y(float fraction) {
            this.fraction = fraction;
        }

        void setOn(View view) {
            view.setPivotY(view.getHeight() * fraction);
        }
    }
}

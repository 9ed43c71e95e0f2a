/*
 * Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background, not served by the registry): its Builder
 * makes the shape drawable that its setters describe, a GradientDrawable with the corner radii and a solid colour or
 * a gradient, and for a pressed colour a StateListDrawable that shows the pressed shape while the view is pressed.
 */
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {

    private DrawableCreator() {
    }

    public static class Builder {

        private float cornersRadius;
        private float[] cornerRadii;
        private Integer solidColor;
        private Integer pressedSolidColor;
        private Integer unPressedSolidColor;
        private int[] gradientColors;
        private int gradientAngle;
        private float shapeAlpha = 1f;

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            this.cornerRadii = null;
            return this;
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            this.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                    bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setPressedSolidColor(int pressedSolidColor, int unPressedSolidColor) {
            this.pressedSolidColor = pressedSolidColor;
            this.unPressedSolidColor = unPressedSolidColor;
            return this;
        }

        public Builder setGradientAngle(int gradientAngle) {
            this.gradientAngle = gradientAngle;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            this.gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setShapeAlpha(float shapeAlpha) {
            this.shapeAlpha = shapeAlpha;
            return this;
        }

        public Drawable build() {
            if (pressedSolidColor == null) {
                return shape(solidColor);
            }
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedSolidColor));
            states.addState(new int[]{}, shape(unPressedSolidColor));
            return states;
        }

        private GradientDrawable shape(Integer color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else {
                drawable.setCornerRadius(cornersRadius);
            }
            if (gradientColors != null) {
                drawable.setOrientation(orientation(gradientAngle));
                drawable.setColors(gradientColors);
            } else if (color != null) {
                drawable.setColor(color);
            }
            drawable.setAlpha(Math.round(255 * shapeAlpha));
            return drawable;
        }

        /** The angle in degrees, counter-clockwise from left-to-right, in steps of 45. */
        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45) {
                case 1: return GradientDrawable.Orientation.BL_TR;
                case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3: return GradientDrawable.Orientation.BR_TL;
                case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5: return GradientDrawable.Orientation.TR_BL;
                case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}

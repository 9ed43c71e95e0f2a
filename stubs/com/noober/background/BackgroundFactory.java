/*
 * Stand-in for BackgroundLibrary's BackgroundFactory (com.noober.background, not served by the registry): gives a
 * view the background that its layout's bl_* attributes describe (bl_corners_radius, bl_solid_color,
 * bl_pressed_solid_color with bl_unPressed_solid_color, bl_gradient_startColor/endColor/angle), built by
 * DrawableCreator. The attributes are looked up by name in the app's resources; a view with none of them keeps its
 * background.
 */
package com.noober.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

public class BackgroundFactory {

    private static final int COLOR = 0;
    private static final int DIMENSION = 1;
    private static final int INTEGER = 2;

    private BackgroundFactory() {
    }

    /**
     * Other bl_* attributes, such as the stroke or ripple ones, are ignored here, while
     * BackgroundLibrary draws them too.
     */
    public static void setViewBackground(Context context, AttributeSet attrs, View view) {
        if (attrs == null) {
            return;
        }
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        boolean any = false;
        Number radius = read(context, attrs, "bl_corners_radius", DIMENSION);
        if (radius != null) {
            builder.setCornersRadius(radius.floatValue());
        }
        Number solid = read(context, attrs, "bl_solid_color", COLOR);
        if (solid != null) {
            builder.setSolidColor(solid.intValue());
            any = true;
        }
        Number pressed = read(context, attrs, "bl_pressed_solid_color", COLOR);
        Number unPressed = read(context, attrs, "bl_unPressed_solid_color", COLOR);
        if (pressed != null || unPressed != null) {
            int normal = unPressed != null ? unPressed.intValue() : solid != null ? solid.intValue() : 0;
            builder.setPressedSolidColor(pressed != null ? pressed.intValue() : normal, normal);
            any = true;
        }
        Number start = read(context, attrs, "bl_gradient_startColor", COLOR);
        Number end = read(context, attrs, "bl_gradient_endColor", COLOR);
        if (start != null && end != null) {
            builder.setGradientColor(start.intValue(), end.intValue());
            Number angle = read(context, attrs, "bl_gradient_angle", INTEGER);
            builder.setGradientAngle(angle == null ? 0 : angle.intValue());
            any = true;
        }
        if (any) {
            view.setBackground(builder.build());
        }
    }

    /** The colour, dimension (px) or integer given for the named attribute, or null when the layout gives none. */
    private static Number read(Context context, AttributeSet attrs, String name, int kind) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) {
            return null;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            if (!values.hasValue(0)) {
                return null;
            }
            if (kind == COLOR) {
                return values.getColor(0, 0);
            }
            return kind == DIMENSION ? (Number) values.getDimension(0, 0f) : (Number) values.getInt(0, 0);
        } finally {
            values.recycle();
        }
    }
}

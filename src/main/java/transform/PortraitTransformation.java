package transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * How chat portraits are drawn: cropped to a circle.
 */
public class PortraitTransformation extends CircleCrop {
}

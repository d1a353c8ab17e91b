/*
 * Checks whether an image source is supported and builds its Drawable.
 */
package app.image;

import android.graphics.drawable.Drawable;

import b6.c_2;

public interface DrawableFactory {

    boolean supportsImageType(c_2 imageSource);

    Drawable createDrawable(c_2 imageSource);
}

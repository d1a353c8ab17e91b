/*
 * Applies a transform to the bitmap taken from a provider, first marking that bitmap as having
 * alpha when the transform changes transparency, and returns true once applied.
 */
package i6;

import android.graphics.Bitmap;

import i4.BitmapProvider;

public final class TransformUtil {
    public static boolean maybeApplyTransformation(BitmapTransform transform, BitmapProvider<Bitmap> bitmapProvider) {
        // Returns false and does nothing when either argument is null.
        if (transform != null && bitmapProvider != null) {
            Bitmap bitmap = bitmapProvider.get();
            if (transform.modifiesTransparency()) {
                bitmap.setHasAlpha(true);
            }

            transform.transform(bitmap);
            return true;
        }

        return false;
    }
}

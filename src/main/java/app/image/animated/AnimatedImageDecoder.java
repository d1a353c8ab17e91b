/*
 * Contract for turning an encoded GIF or WebP image into an ImageSource, with the caller supplying
 * decode options and the bitmap config used for frames.
 */
package app.image.animated;

import android.graphics.Bitmap;

import image.EncodedImage;
import image.ImageSource;

import imageoptions.ImageDecodeOptions;

public interface AnimatedImageDecoder {
    ImageSource decodeGif(
            final EncodedImage encodedImageRef,
            final ImageDecodeOptions options,
            final Bitmap.Config bitmapConfig);

    ImageSource decodeWebP(
            final EncodedImage encodedImageRef,
            final ImageDecodeOptions options,
            final Bitmap.Config bitmapConfig);
}

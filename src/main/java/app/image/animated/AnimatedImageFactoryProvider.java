/*
 * Contract for the animation support object that AnimatedFactoryHolder builds. It supplies a
 * drawable factory for a Context and separate WebP and GIF decoders.
 */
package app.image.animated;

import android.content.Context;

import app.image.DrawableFactory;

import decoder.ImageDecoder;

public interface AnimatedImageFactoryProvider {

    DrawableFactory getAnimatedDrawableFactory(Context context);

    ImageDecoder getWebPDecoder();

    ImageDecoder getGifDecoder();
}

/*
 * Contract for building an AnimatedImage from encoded bytes, either held in a ByteBuffer or found
 * at a native memory address.
 */
package app.image.animated;

import java.nio.ByteBuffer;

import animatedbase.AnimatedImage;

import imageoptions.ImageDecodeOptions;

/** API for decoding image output    */
public interface NativeImageDecoder {
    AnimatedImage decodeFromByteBuffer(ByteBuffer input, ImageDecodeOptions options);
    /**
     * nativePtr and size together mark the encoded data, and the caller keeps that memory valid
     * during the call.
     */
    AnimatedImage decodeFromNativeMemory(final long nativePtr, final int size, ImageDecodeOptions options);
}

/*
 * Creates the animated-image factory once through a reflected constructor and caches it in static
 * fields for later calls. On the first success the instance is stored and initialized is set.
 * Later calls return the cached instance and ignore their arguments. If construction fails, null
 * is returned and the next call tries again.
 */
package app.image.animated;

import executors.SerialExecutorService;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutorService;

import cache.CountingMemoryCache;

import core.ExecutorSupplier;

import bitmaps.PlatformBitmapFactory;

import image.ImageSource;

import keys.CacheKey;

public class AnimatedFactoryHolder {

	/**
	 * Shared cache, and it stays null until a construction succeeds.
	 */
	public static AnimatedImageFactoryProvider factory;
	public static boolean initialized;

	/**
	 * Returns the animation support implementation through reflection.
	 * Returns null if it can't be found.
	 */
	public static AnimatedImageFactoryProvider getAnimatedFactory(
			PlatformBitmapFactory platformBitmapFactory,
			ExecutorSupplier bitmapPool,
			CountingMemoryCache<CacheKey, ImageSource> backingCache,
			boolean downscaleFrameToDrawableDimensions,
			ExecutorService executorService) {

		// initialized becomes true only after a non-null factory has been created, so a failed
		// attempt does not block later attempts.
		if (!initialized) {
			try {
				Class<?> clazz = AnimatedFactoryV2Impl.class;
				Constructor<?> constructor = clazz.getConstructor(
						PlatformBitmapFactory.class,
						ExecutorSupplier.class,
						CountingMemoryCache.class,
						boolean.class,
						SerialExecutorService.class);
				factory = (AnimatedImageFactoryProvider) constructor.newInstance(
						platformBitmapFactory,
						bitmapPool,
						backingCache,
						downscaleFrameToDrawableDimensions,
						executorService);
			} catch (Throwable ignore) {}

			if (factory != null) {
				initialized = true;
			}
		}
		return factory;
	}
}

/*
 * Loads network images into Fresco views, decoding them at the requested size in dp converted to
 * pixels. The two rounding overloads first set or clear the view's rounding and then call the
 * plain loader, so rounding from an earlier call never lingers.
 */
package com.ck.baseresoure;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * @description:Fresco加载网络图片
 */
public class ImageLoaderHelper {

    /**
     * 加载网络图片, 按 width x height(dp) 解码缩小
     */
    public static void loadFrescoNetImg(SimpleDraweeView view, String url, int width, int height) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // An empty url clears whatever image the view showed before.
            view.setImageURI((Uri) null);
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        // Size in dp times density gives pixels, with a minimum of 1: 100 dp at density 3 decodes
        // to 300 px.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(Math.max(1, (int) (width * density)), Math.max(1, (int) (height * density))))
                .build();
        // Passing the old controller lets Fresco reuse it instead of building a new one for each
        // load.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }

    /**
     * 加载网络图片并设置四个角的圆角(px): 左上, 右上, 右下, 左下
     */
    public static void loadFrescoNetImg(SimpleDraweeView view, String url, int width, int height, float[] radii) {
        if (view == null) {
            return;
        }
        RoundingParams params = null;
        // Fewer than four radii clear the rounding instead of failing.
        if (radii != null && radii.length >= 4) {
            params = RoundingParams.fromCornersRadii(radii[0], radii[1], radii[2], radii[3]);
        }
        view.getHierarchy().setRoundingParams(params);
        loadFrescoNetImg(view, url, width, height);
    }

    /**
     * 加载网络图片并设置统一圆角(px), 0 为无圆角
     */
    public static void loadFrescoNetImg(SimpleDraweeView view, String url, int width, int height, int radius) {
        if (view == null) {
            return;
        }
        view.getHierarchy().setRoundingParams(radius > 0 ? RoundingParams.fromCornersRadius(radius) : null);
        loadFrescoNetImg(view, url, width, height);
    }
}

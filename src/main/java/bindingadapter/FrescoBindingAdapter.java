/*
 * Static helpers for data binding. Network images go through ImageLoaderHelper with the requested
 * size, resource images through a Fresco resource Uri, and a text colour is picked from two colour
 * strings.
 */
package bindingadapter;

import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.ck.baseresoure.ImageLoaderHelper;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding adapters of the item layouts: Fresco images by URL or by resource, and a two-state text
 * colour.
 */
public final class FrescoBindingAdapter {

    public static void loadFrescoNetImg(SimpleDraweeView view, String url, int width, int height) {
        ImageLoaderHelper.loadFrescoNetImg(view, url, width, height);
    }

    public static void loadFrescoResImg(SimpleDraweeView view, int resId, int width, int height) {
        if (view == null) {
            return;
        }
        // A resId of 0 clears the image by setting a null Uri.
        view.setImageURI(resId == 0 ? null : UriUtil.getUriForResourceId(resId), null);
    }

    public static void setColor(TextView view, boolean selected, String normal, String selectedColor) {
        // For example, selected true with normal "#999999" and selectedColor "#FF0000" sets red.
        // parseColor throws IllegalArgumentException on a string it cannot parse.
        view.setTextColor(Color.parseColor(selected ? selectedColor : normal));
    }
}

/*
 * Turns any view into a shared image. The view is drawn to a bitmap and written as a PNG into the
 * activity's cache folder, then the default share panel opens on that file path. Results come back
 * through ShareCallback and only produce toasts.
 */
package callback;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.view.ViewKt;

import com.hrm.module_share.social.bean.SharePlatType;
import com.hrm.module_share.social.bean.ShareType;
import com.hrm.module_support.base.BaseVMActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import share.ShareCallback;
import share.ShareHelper;

/**
 * Shares a result screen as an image: the view is drawn into a PNG in the cache folder, which
 * the share panel sends. The outcome is told as a toast.
 */
public final class ShareImage {
    private ShareImage() {
    }

    public static void share(BaseVMActivity<?, ?> activity, View view, String title) {
        Bitmap bitmap = ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
        // A millisecond timestamp gives each share its own file name.
        File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so compress ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            activity.showViewToast("分享失败");
            // Returning here keeps the share panel from opening on a file that may be only partly
            // written.
            return;
        }
        // The title fills all three text fields of the share, and the image is passed by absolute
        // path.
        ShareHelper.defaultShare(ShareType.IMAGE, activity, title, title, title, file.getAbsolutePath(), "",
                new ShareCallback() {
                    @Override
                    public void onCancel() {
                        activity.showViewToast("分享取消");
                    }

                    @Override
                    public void onFail(String message) {
                        activity.showViewToast("分享失败");
                    }

                    @Override
                    public void onSuccess(SharePlatType platType) {
                        activity.showViewToast("分享成功");
                    }
                });
    }
}

/*
 * Receives the three outcomes of a share started from the news detail page and shows a fixed toast
 * for each one through the activity.
 */
package newsdetail;

import com.hrm.module_home.ui.NewsDetailActivity;
import com.hrm.module_share.social.bean.SharePlatType;

import share.ShareCallback;

/**
 * Turns each share outcome into a toast on the detail page.
 */
public final class ShareResultListener implements ShareCallback {

    public final NewsDetailActivity activity;

    public ShareResultListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.showViewToast("分享取消");
    }

    @Override
    public void onFail(String message) {
        // The failure message is not shown; every failure gets the same toast.
        activity.showViewToast("分享失败");
    }

    @Override
    public void onSuccess(SharePlatType platType) {
        activity.showViewToast("分享成功");
    }
}

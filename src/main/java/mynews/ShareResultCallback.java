package mynews;

import com.hrm.module_share.social.bean.SharePlatType;

import share.ShareCallback;

/**
 * Turns each share outcome into a toast on the fragment.
 */
public final class ShareResultCallback implements ShareCallback {

    public final MyNewsFragment fragment;

    public ShareResultCallback(MyNewsFragment myNewsFragment) {
        this.fragment = myNewsFragment;
    }

    @Override
    public void onCancel() {
        this.fragment.showViewToast("分享取消");
    }

    @Override
    public void onFail(String message) {
        // The text passed in message is not shown, so every failure gives the same toast.
        this.fragment.showViewToast("分享失败");
    }

    @Override
    public void onSuccess(SharePlatType sharePlatType) {
        this.fragment.showViewToast("分享成功");
    }
}

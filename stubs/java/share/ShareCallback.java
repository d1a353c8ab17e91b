// Stand-in for the share module (com.hrm.module_share, on Umeng share), which is not in the tree.
package share;

import com.hrm.module_share.social.bean.SharePlatType;

/** The outcome of a share. */
public interface ShareCallback {
    void onCancel();

    void onFail(String message);

    void onSuccess(SharePlatType platType);
}

// Stand-in for the share module (com.hrm.module_share, on Umeng share), which is not in the tree:
// the share goes to the system share sheet (ACTION_SEND), a web page as its title and link, an
// image as the file at `image`
// (through the app's FileProvider). The last share is kept for tests.
package share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.hrm.module_share.social.bean.SharePlatType;
import com.hrm.module_share.social.bean.ShareType;

import java.io.File;

public final class ShareHelper {
    /** The last share intent handed to the system, or null. */
    public static Intent lastShare;

    private ShareHelper() {
    }

    public static void defaultShare(ShareType type, Activity activity, String title, String text, String desc,
                                    String image, String url, ShareCallback callback) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        if (type == ShareType.IMAGE) {
            send.setType("image/png");
            send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName(), new File(image)));
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            send.putExtra(Intent.EXTRA_TEXT, text);
        } else {
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, title + " " + url);
        }
        lastShare = send;
        try {
            activity.startActivity(Intent.createChooser(send, title));
        } catch (ActivityNotFoundException e) {
            callback.onFail(e.getMessage());
            return;
        }
        callback.onSuccess(SharePlatType.SYSTEM);
    }
}

/*
 * Activity result contract for the camera. createIntent records the target Uri and sends an image
 * capture intent with it as the output extra. parseResult returns that recorded Uri on RESULT_OK
 * and ignores the returned intent, so it relies on createIntent having run first on the same
 * instance.
 */
package c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Takes a picture into the given Uri. The result is that Uri when the camera saved it, else null.
 */
public final class TakePictureIntoUri extends ActivityResultContract<Uri, Uri> {
    public Uri uri;

    @Override
    public Intent createIntent(Context context, Uri input) {
        this.uri = input;
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK ? this.uri : null;
    }
}

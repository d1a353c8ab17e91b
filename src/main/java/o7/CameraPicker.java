/*
 * Builds and launches the two image intents. openCamera also returns the content uri it asked the
 * camera to write, and the caller keeps that uri to read the photo once the result arrives.
 */
package o7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the camera (writing into dir/fileName) or the photo album; the result comes back to the
 * activity's onActivityResult with the given request code.
 */
public final class CameraPicker {
    public static Uri openCamera(Activity activity, File dir, String fileName, int requestCode) {
        dir.mkdirs();
        // The authority is the package name, so a FileProvider with that authority that covers dir
        // must be declared; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), new File(dir, fileName));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return uri;
    }

    public static void openPhotoAlum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }
}

/*
 * Subclasses start a pick with selectPictureFromCamera or selectPictureFromAlum, which ask for the
 * permissions and hand over to PhotoPickConsumer. The answer arrives in onActivityResult, which
 * copies the picture into the cache directory and reports through one of the two abstract
 * callbacks. For the camera, the picture's Uri is the cameraUri field that
 * BaseVMActivity.createImageUriAdapter10 stored before the capture, not the Uri in the reply
 * Intent.
 */
package com.hrm.module_support.base;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.databinding.ViewDataBinding;

import com.hrm.module_support.http.BaseViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import i7.PhotoPickConsumer;

/**
 * A screen that takes a picture from the camera (request 18) or the album (request 19) and hands
 * on a local copy of it; pictures of 5 MB or more are refused with the description "Error".
 */
public abstract class BaseSelectPictureActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseVMActivity<DB, VM> {
    /**
     * 5 * 1024 * 1024 = 5242880 bytes; a file of exactly that size is already refused.
     */
    private static final long MAX_SIZE = 5L * 1024 * 1024;

    public abstract void selectPictureFilePath(String filePath, String desc);

    public abstract void cancleSelectPicture(String desc);

    //拍照
    public void selectPictureFromCamera() {
        getRxPermissions().request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PhotoPickConsumer(this, 1));
    }

    //从相册选择
    public void selectPictureFromAlum() {
        getRxPermissions().request(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new PhotoPickConsumer(this, 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left alone after the super call.
        if (requestCode != 18 && requestCode != 19) {
            return;
        }
        // A cancelled capture, or an album reply without data, gives a null Uri and is reported as
        // "Cancel".
        Uri uri = requestCode == 18 ? cameraUri : data == null ? null : data.getData();
        if (resultCode != RESULT_OK || uri == null) {
            cancleSelectPicture("Cancel");
            return;
        }
        // A cached file with the same display name is overwritten by this copy.
        File file = new File(getCacheDir(), nameOf(uri));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A failure to read or write reports through selectPictureFilePath with a null path,
            // not through cancleSelectPicture.
            selectPictureFilePath(null, "Error");
            return;
        }
        // The limit is checked on the copied file, so it counts the bytes actually read.
        if (file.length() >= MAX_SIZE) {
            cancleSelectPicture("Error");
        } else {
            selectPictureFilePath(file.getAbsolutePath(), "Success");
        }
    }

    private String nameOf(Uri uri) {
        // Asks the provider for the display name; a missing row, a null name or any failure of the
        // query falls back to the Uri's last path segment.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return uri.getLastPathSegment();
    }
}

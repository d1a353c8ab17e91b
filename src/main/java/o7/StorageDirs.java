/*
 * Returns the shared storage folder for a type such as Environment.DIRECTORY_PICTURES; that folder
 * may not exist yet.
 */
package o7;

import android.os.Environment;

import java.io.File;

/** Public folders of the shared storage. */
public final class StorageDirs {
    public static File getSDCardPublicDir(String type) {
        return Environment.getExternalStoragePublicDirectory(type);
    }
}

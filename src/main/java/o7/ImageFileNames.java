/*
 * Builds time-stamped picture names and reads a picture file whole into memory.
 */
package o7;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Names for new pictures: IMG_<date>_<time>.<ext>. */
public final class ImageFileNames {
    public static String creatImageFileName(String ext) {
        // Names have a resolution of one second, so two names made within the same second are
        // equal; the device time zone applies.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "." + ext;
    }

    /** The bytes of the picture at path, as the upload sends them. */
    public static byte[] readFile(String path) throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
    }
}

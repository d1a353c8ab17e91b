/*
 * Acts on a permission result for a BaseSelectPictureActivity. When granted it opens either the
 * camera or the photo album; when refused it does nothing.
 */
package i7;

import android.os.Environment;

import com.hrm.module_support.base.BaseSelectPictureActivity;

import java.util.Objects;

import o7.CameraPicker;
import o7.ImageFileNames;
import o7.StorageDirs;
import io.reactivex.functions.Consumer;

public final class PhotoPickConsumer implements Consumer {
   // 0 opens the photo album, any other value opens the camera
   public final int kind;
   public final BaseSelectPictureActivity activity;

   public PhotoPickConsumer(BaseSelectPictureActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void accept(Object o) {
      Boolean granted = (Boolean) o;
      if (kind != 0) {
         // Throws at once when the activity is null. A null result also throws when it is unboxed.
         Objects.requireNonNull(activity);
         if (granted) {
            String fileName = ImageFileNames.creatImageFileName("png");
            // The returned URI is kept on the activity. The camera and album paths pass different
            // codes, 18 and 19.
            activity.cameraUri = CameraPicker.openCamera(activity, StorageDirs.getSDCardPublicDir(Environment.DIRECTORY_PICTURES), fileName, 18);
         }
      } else {
         Objects.requireNonNull(activity);
         if (granted) {
            CameraPicker.openPhotoAlum(activity, 19);
         }
      }

   }
}

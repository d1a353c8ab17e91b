/*
 * No-argument callback that creates a timestamp-named JPEG file in the activity's external picture
 * directory. It then launches the activity's launcher with the URI built for that file.
 */
package i7;

import com.hrm.module_support.base.WebActivity;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.hrm.module_support.util.AppExtendKt;
import kotlin.Unit;

public final class LaunchCameraAction extends Lambda implements Function0 {
   public final WebActivity activity;

   public LaunchCameraAction(WebActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      launchCamera();
      return Unit.INSTANCE;
   }

   public final void launchCamera() {
      // The millisecond timestamp keeps names apart between calls; a clock reading of 42 gives
      // CameraIMG_42.jpg.
      File imageFile = new File(AppExtendKt.getExternalPicDir(activity), "CameraIMG_" + System.currentTimeMillis() + ".jpg");

      activity.launcher.launch(activity.createImageUriAdapter10(imageFile));
   }
}

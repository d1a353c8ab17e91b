/*
 * Contract for a bitmap transform that also says whether it changes transparency.
 */
package i6;

import android.graphics.Bitmap;

public interface BitmapTransform {
   void transform(Bitmap source);
   
   boolean modifiesTransparency();
}
